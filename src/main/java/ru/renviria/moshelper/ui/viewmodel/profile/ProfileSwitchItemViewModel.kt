/*
 * Item view model for a titled switch row; each change of the checked state is passed to the
 * action callback.
 */
package ru.renviria.moshelper.ui.viewmodel.profile

import android.view.View

import androidx.lifecycle.ViewModel

class ProfileSwitchItemViewModel(
	val title: String,
	val isChecked: Boolean,
	val action: (Boolean) -> Unit
): ViewModel() {

	fun onCheckedChanged(view: View, isChecked: Boolean) {
		action(isChecked)
	}
}
