/*
 * Binding adapters for a Material BottomNavigationView: one walks the view tree to apply a named
 * font to each item label, and two set icon tint and label colors from color resources. The font
 * adapter goes down three levels: the navigation view's first child holds the menu items, each
 * item holds a BaselineLayout, and that layout holds the label TextViews that receive bindFont.
 * The color adapters treat a resource id of 0 as "not set" and leave the view's current colors
 * alone.
 */
package ru.renviria.moshelper.ui.binding

import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.internal.BaselineLayout

import ru.telralor.pakpm.shared.binding.bindFont

@BindingAdapter("font")
fun bindBottomNavigationViewFont(bottomNavigationView: BottomNavigationView, font: String) {
	// Assumes the first child is the menu container; a child that is not a ViewGroup makes the
	// cast throw.
	val menuView = bottomNavigationView.getChildAt(0) as ViewGroup
	
	// Item labels live inside a BaselineLayout within each menu item view
	for (i in 0 until menuView.childCount) {
		val itemView = menuView.getChildAt(i) as ViewGroup
		
		for (j in 0 until itemView.childCount) {
			val child = itemView.getChildAt(j)
			
			if (child is BaselineLayout) {
				for (k in 0 until child.childCount) {
					val label = child.getChildAt(k)
					if (label is TextView) {
						bindFont(label, font)
					}
				}
			}
		}
	}
}

@BindingAdapter("itemIconTint")
fun bindBottomNavigationViewItemIconTint(view: BottomNavigationView, @ColorRes colorRes: Int) {
	if (colorRes != 0) {
		// Resolves the resource into a ColorStateList with no theme, so the tint can still change
		// per state, such as checked or unchecked.
		view.itemIconTintList = ResourcesCompat.getColorStateList(view.resources, colorRes, null)
	}
}

@BindingAdapter("itemTextColor")
fun bindBottomNavigationViewItemTextColor(view: BottomNavigationView, @ColorRes colorRes: Int) {
	if (colorRes != 0) {
		view.itemTextColor = ResourcesCompat.getColorStateList(view.resources, colorRes, null)
	}
}
