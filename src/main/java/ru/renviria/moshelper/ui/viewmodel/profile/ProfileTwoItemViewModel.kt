/*
 * Item view model for a row with a title and an optional subtitle; a click runs the given action.
 */
package ru.renviria.moshelper.ui.viewmodel.profile

import android.view.View

import androidx.lifecycle.ViewModel

class ProfileTwoItemViewModel(
	val title: String,
	val subTitle: String? = null,
	val action: () -> Unit
): ViewModel() {

	fun onClick(view: View) {
		action()
	}
}
