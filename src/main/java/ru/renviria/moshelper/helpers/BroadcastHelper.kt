/*
 * Relays three app-wide events through Android broadcasts. The send methods broadcast an Intent
 * with a fixed action string. For each action, one BroadcastReceiver calls every listener of that
 * kind that is still reachable. The receivers are registered on the Application from Koin when the
 * object is first accessed. Listeners are held only through WeakReference, so this object does not
 * keep them alive. A listener leaves its list only when it has been collected, and its reference
 * is pruned at the next delivery.
 */
package ru.renviria.moshelper.helpers

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import org.koin.core.component.KoinComponent

import java.lang.ref.WeakReference
import java.util.LinkedList

import ru.telralor.pakpm.data.room.entities.OffenseStage

object BroadcastHelper : KoinComponent {
    private val updateOffensesListeners = LinkedList<WeakReference<UpdateOffensesListener>>()
    private val updateOffensesReceiver =
        Receiver(updateOffensesListeners) { listener, _ -> listener.onUpdateOffenses() }

    private val offenseStageChangedListeners =
        LinkedList<WeakReference<OffenseStageChangedListener>>()
    /**
     * A broadcast without the id extra reaches listeners as stage id 0.
     */
    private val offenseStageChangedReceiver =
        Receiver(offenseStageChangedListeners) { listener, intent ->
            listener.onOffenseStageChanged(
                intent.getLongExtra(
                    offenseStageIdArg,
                    0
                )
            )
        }
    private val streamFixationSentListeners =
        LinkedList<WeakReference<StreamFixationSentListener>>()
    private val streamFixationSentReceiver =
        Receiver(streamFixationSentListeners) { listener, _ -> listener.onStreamFixationSent() }

    /**
     * This runs on the first access to BroadcastHelper, so Koin must already provide an
     * Application. Receivers are registered before any add or send call can run.
     */
    init {
        // Application from the DI container's root scope
        val application = getKoin()
            .get(Application::class, null, null) as Application
        application.registerReceiver(
            updateOffensesReceiver,
            IntentFilter(updateOffensesAction)
        )
        application.registerReceiver(
            offenseStageChangedReceiver,
            IntentFilter(offenseStageChangedAction)
        )
        application.registerReceiver(
            streamFixationSentReceiver,
            IntentFilter(streamFixationSentAction)
        )
    }

    /**
     * Nothing checks for duplicates: adding the same listener twice makes it get called twice per
     * broadcast.
     */
    fun addUpdateOffensesListener(listener: UpdateOffensesListener) {
        updateOffensesListeners.add(WeakReference(listener))
    }

    fun addOffenseStageChangedListener(listener: OffenseStageChangedListener) {
        offenseStageChangedListeners.add(WeakReference(listener))
    }

    fun addStreamFixationSentListener(listener: StreamFixationSentListener) {
        streamFixationSentListeners.add(WeakReference(listener))
    }

    fun sendUpdateOffenses(context: Context) {
        context.sendBroadcast(Intent(updateOffensesAction))
    }

    /**
     * The id goes under offenseStageIdArg, the same key the receiver reads with getLongExtra.
     */
    fun sendOffenseStageChanged(context: Context, offenseStage: OffenseStage) {
        context.sendBroadcast(Intent(offenseStageChangedAction).apply {
            putExtra(offenseStageIdArg, offenseStage.id)
        })
    }

    fun sendStreamFixationSent(context: Context) {
        context.sendBroadcast(Intent(streamFixationSentAction))
    }

    interface UpdateOffensesListener {
        fun onUpdateOffenses()
    }

    interface OffenseStageChangedListener {
        fun onOffenseStageChanged(offenseStageId: Long)
    }

    interface StreamFixationSentListener {
        fun onStreamFixationSent()
    }

    /**
     * Delivers one broadcast to the listeners in a shared list. The callback decides which
     * listener method to call and what to pull from the Intent.
     */
    private class Receiver<T>(
        private val listeners: MutableList<WeakReference<T>>,
        private val callback: (T, Intent) -> Unit
    ) :
        BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            var i = 0
            // After removeAt, the next element shifts into slot i, so i-- keeps it from being
            // skipped. With [A, cleared, B], slot 1 is removed, i goes back to 0 and then to 1,
            // and B is still called.
            while (i < listeners.size) {
                val listener = listeners[i]
                val listenerRef = listener.get()
                if (listenerRef == null) {
                    listeners.removeAt(i)
                    i--
                } else {
                    callback(listenerRef, intent)
                }
                i++
            }
        }
    }

    /**
     * Each action string must match between its send method and its IntentFilter in init, or the
     * receiver never fires.
     */
    private const val updateOffensesAction = "ru.telralor.helper.UpdateOffenses"
    private const val offenseStageChangedAction = "ru.telralor.helper.OffenseStageChanged"
    private const val streamFixationSentAction = "ru.telralor.helper.StreamFixationSent"
    private const val offenseStageIdArg = "offense_stage_id"
}
