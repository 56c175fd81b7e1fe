/*
 * Screen state for a photo view built on the preview state: a hint with a hidden flag and three
 * photo file slots, all observable.
 */
package ru.renviria.moshelper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import java.io.File

class PhotoActivityViewModel : PhotoPreviewViewModel() {

    val hintText = MutableLiveData<String>()
    val isHintHidden = MutableLiveData<Boolean>(false)
    val firstPhoto = MutableLiveData<File>()
    val secondPhoto = MutableLiveData<File>()
    val thirdPhoto = MutableLiveData<File>()

    fun hideHint() {
        isHintHidden.postValue(true)
    }
}
