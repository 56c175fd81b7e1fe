/*
 * Holds an observable navigation colour integer and a keyboard-visibility flag as LiveData.
 */
package ru.renviria.moshelper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NavigationViewModel : ViewModel() {
    val navigationColor = MutableLiveData<Int>()
    val isKeyboardVisible = MutableLiveData<Boolean>()
}
