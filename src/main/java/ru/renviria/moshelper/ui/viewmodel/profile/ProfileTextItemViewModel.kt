/*
 * Item view model for a text row whose click runs the action, which does nothing by default.
 */
package ru.renviria.moshelper.ui.viewmodel.profile

import android.view.View

import androidx.lifecycle.ViewModel

class ProfileTextItemViewModel(
	val text: String,
	val action: () -> Unit = {}
) : ViewModel() {

	fun onClick(view: View) {
		action()
	}
}
