package ru.renviria.moshelper.ui.viewmodel.journal

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import org.koin.core.component.KoinComponent
import java.io.File
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.renviria.moshelper.domain.DeleteOffenseStageUseCase
import ru.renviria.moshelper.helpers.BroadcastHelper
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.renviria.moshelper.workers.helpers.OffenseStageWorkersHelper
import ru.telralor.pakpm.data.common.ServerTime
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.data.util.extensions.getPhoto
import ru.telralor.pakpm.shared.extentions.safeSet
import ru.telralor.pakpm.shared.vm.BaseViewModel

/**
 * Backs one deferred offense-stage entry in the journal. At construction it reads the stage's
 * offense type, date and photo into fixed display values. For stages in state 10 or 20, it also
 * starts a coroutine that publishes the remaining time to `countdown` every 100 ms. Deleting the
 * entry always runs three steps in order: the delete use case, cancelling the stage's delayed
 * work, and broadcasting the change.
 */
class JournalDeferredViewModel(
        internal val deferred: OffenseStage
) : BaseViewModel(), KoinComponent, IJournalViewModel {

    /**
     * Resolved from Koin on the first countdown tick, not at construction. The synchronized lazy
     * gives every caller the same instance.
     */
    private val serverTime: ServerTime by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(ServerTime::class, null, null)
    }

    internal val deleteOffenseStageUseCase: DeleteOffenseStageUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(DeleteOffenseStageUseCase::class, null, null)
    }

    /**
     * Resolved once from the stage's type id. The title, the icon and the time limit used by the
     * countdown all come from this value.
     */
    private val offenseType: OffenseType = OffenseType.withId(deferred.offenseTypeId)

    val dateText = IJournalViewModel.getFormattedDate(deferred.date)

    val typeText = offenseType.title

    val typeImageUri = offenseType.icon

    /**
     * Loaded during construction from the photo stored under the key "photo1".
     */
    val photo = deferred.getPhoto(App.sContext, "photo1")

    /**
     * Starts empty and stays empty for stages that are not scheduling, because their loop is never
     * launched.
     */
    val countdown = MutableLiveData("")

    /**
     * Evaluated once at construction. Later changes to `deferred.state` do not start or stop the
     * countdown.
     */
    val isScheduling = listOf<Short>(20, 10).contains(deferred.state)

    /**
     * The deadline is the first photo's UTC time plus the offense type's limit in minutes. For
     * example, a limit of 5 adds 300 000 ms.
     */
    private fun getEndTimeForScheduled(): Long =
            deferred.firstPhotoUTC + offenseType.timeToComplete * 60_000L

    init {
        if (isScheduling) {
            launch { startCountdown() }
        }
    }

    /**
     * Whole seconds are truncated and split into minutes and seconds. For example, 125 400 ms left
     * gives 125 s, shown as "02:05".
     */
    private fun formatCountdown(currentTimeMillis: Long, endTimeMillis: Long): String {
        val diff = (endTimeMillis - currentTimeMillis).toInt() / 1000
        return String.format(Locale.getDefault(), "%02d:%02d",
                diff / 60, diff % 60)
    }

    private suspend fun startCountdown() {
        // `isScheduling` is a val, so this loop ends only when the coroutine scope is cancelled.
        while (isActive && isScheduling) {
            val realTime = serverTime.realTime
            val endTime = getEndTimeForScheduled()
            // After the deadline passes, the text is cleared so a negative time is never shown.
            countdown.safeSet(
                    if (endTime < realTime) ""
                    else formatCountdown(realTime, endTime))
            delay(100L)
        }
    }

    fun continueFixation() {
        OffenseStageHelper.continueFixation(deferred)
    }

    /**
     * Удаляет фиксацию; если state меньше 100, сначала запрашивает подтверждение в диалоге.
     */
    fun deleteOffense(view: View): Boolean {
        // Stages in state 100 or higher are deleted at once, with no dialog. `runBlocking` holds
        // the calling thread until the delete finishes, so the work is cancelled and the broadcast
        // is sent only after the record is gone.
        if (deferred.state >= 100) {
            runBlocking {
                deleteOffenseStageUseCase.delete(deferred)
            }
            OffenseStageWorkersHelper.cancelDelayedWork(deferred)
            BroadcastHelper.sendOffenseStageChanged(view.context, deferred)
            return true
        }
        // Lower states ask first. Cancel does nothing, and only the positive button runs the same
        // three deletion steps.
        val alertDialog = AlertDialog.Builder(view.context)
        alertDialog.setMessage(R.string.deferred_item_delete)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.delete) { _, _ ->
                    runBlocking {
                        deleteOffenseStageUseCase.delete(deferred)
                    }
                    OffenseStageWorkersHelper.cancelDelayedWork(deferred)
                    BroadcastHelper.sendOffenseStageChanged(view.context, deferred)
                }
                .show()
        // Returns true in both branches, including before the user has answered the dialog.
        return true
    }

}
