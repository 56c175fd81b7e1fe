/*
 * Backs a titled list item whose click runs the given action, which does nothing by default.
 */
package ru.renviria.moshelper.ui.viewmodel.profile.friend

import android.view.View
import androidx.lifecycle.ViewModel

class FriendProfileSimpleItemViewModel(val title: String, val action: () -> Unit = {  }) :
    ViewModel() {

    fun onClick(view: View) {
        action.invoke()
    }
}
