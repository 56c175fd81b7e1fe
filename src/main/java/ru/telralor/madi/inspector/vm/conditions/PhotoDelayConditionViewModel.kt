/*
 * Decides whether a fixation may proceed by comparing how long ago its first photo was taken with
 * the delay of the offense's first code, and publishes the result as isValid and a remaining-time
 * string. A loop started at construction runs update every 100 ms while the scope is active, and
 * assigning fixation triggers one extra run at once.
 */
package ru.telralor.madi.inspector.vm.conditions

import android.content.Context
import androidx.annotation.UiThread
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.telralor.madi.inspector.services.OffensesService
import ru.telralor.pakpm.data.room.entities.OffenseFixation
import ru.renviria.moshelper.util.Utils
import ru.telralor.pakpm.shared.vm.BaseViewModel

class PhotoDelayConditionViewModel(
    context: Context,
    private val offensesService: OffensesService
) : BaseViewModel() {

    /**
     * Held weakly; once the context is gone, update returns without touching isValid or timeLeft.
     */
    private val contextPtr = WeakReference(context)

    val isValid = MutableLiveData(true)

    val timeLeft = MutableLiveData("00:00")

    var fixation: OffenseFixation? = null
        set(fixation) {
            field = fixation
            launch { update() }
        }

    init {
        launch {
            while (isActive) {
                update()
                delay(100)
            }
        }
    }

    @UiThread
    private fun update() {
        val context = contextPtr.get() ?: return
        val fixation = fixation ?: return

        // Only the first comma-separated code decides the delay.
        val code = fixation.offenses.split(",").first()
        val card = offensesService.findOffense(code) ?: return

        // A zero or negative delay means no waiting at all.
        if(card.delayInSeconds <= 0) {
            isValid.value = true
            return
        }

        val fileParent = Utils.getCacheDir(context, "madi/fixations")
        val fileMain = File(fileParent, "${fixation.uuid}_photo_1.jpeg")

        val delay = card.delayInSeconds * 1000
        // lastModified returns 0 for a missing file, so timeTo lies in the past and the fixation
        // counts as valid. Example: with a 90 s delay and the photo taken at T, a check at T+25500
        // ms gives 64 s left, shown as "1:04".
        val timeTo = fileMain.lastModified() + delay
        if (System.currentTimeMillis() >= timeTo) {
            isValid.value = true
            return
        }

        isValid.value = false

        val timeLeft = ((timeTo - System.currentTimeMillis()) / 1000).toInt()
        val timeMins = timeLeft / 60
        val timeSecs = timeLeft - timeMins * 60

        this.timeLeft.value = String.format("%d:%02d", timeMins, timeSecs)
    }

    override fun onCleared() {
        super.onCleared()
        fixation = null
    }
}
