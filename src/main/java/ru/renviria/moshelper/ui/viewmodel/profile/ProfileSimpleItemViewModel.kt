/*
 * A tappable profile row with a title, optional number and icon, running the given action.
 */
package ru.renviria.moshelper.ui.viewmodel.profile

import android.view.View

import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel

class ProfileSimpleItemViewModel(
    val title: String,
    val number: String? = null,
    val showNumberSign: Boolean = false,
    @DrawableRes val iconResourceId: Int = 0,
    val action: () -> Unit
) : ViewModel() {

    fun onClick(view: View) {
        action.invoke()
    }

}
