/*
 * Handles the journal screen's toolbar actions. It exposes LiveData for switching between the
 * favorites and full journal and for switching between grid and list layout. It also opens the
 * search screen, and it opens the new-offense flow only after camera and root checks.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import android.view.View
import ru.renviria.moshelper.R
import ru.renviria.moshelper.util.preferences.JournalPreferences
import ru.telralor.pakpm.data.services.AuthenticationService
import ru.renviria.moshelper.util.Utils
import ru.telralor.pakpm.shared.livedata.Event
import ru.dorsalin.libanpr.utils.CameraUtil

class JournalFragmentViewModel(private val authenticationService: AuthenticationService,
                               private val journalPreferences: JournalPreferences) : ViewModel() {

    /**
     * Has no initial value. Only `changeView` sets it.
     */
    val isGridEnabled = MutableLiveData<Boolean>()

    val isFavoritesEnabled = MutableLiveData(false)

    val changeJournalEvent = MutableLiveData<Event<Boolean>>()

    fun changeJournal() {
        // Requests the opposite of the current favorites flag, where null counts as false, so the
        // first call requests true. The flag itself is not changed here.
        changeJournalEvent.postValue(Event(!(isFavoritesEnabled.value ?: false)))
    }

    fun changeView() {
        // Posts the negation of the stored preference without writing the preference back.
        isGridEnabled.postValue(!journalPreferences.isGridView)
    }

    /**
     * Показать экран записи нового нарушения
     */
    fun showOffenseTypeSelection(view: View) {
        val context = view.context
        // The back-camera check comes first. Without a back camera, only the dialog is shown.
        if (!CameraUtil.hasBackCamera()) {
            AlertDialog.Builder(context)
                    .setTitle(R.string.facing_camera_missing_title)
                    .setMessage(R.string.back_camera_missing)
                    .setPositiveButton(R.string.ok, null)
                    .show()
        } else
            if (authenticationService.isAuthorized) {
            // The root check applies only to authorized users. Unauthorized users reach the same
            // destination without it.
            if (Utils.isDeviceRooted(context)) {
                AlertDialog.Builder(context)
                        .setTitle(R.string.rooted_title)
                        .setMessage(R.string.rooted_message)
                        .setPositiveButton(R.string.ok, null)
                        .show()
            } else {
                Navigation.findNavController(view).navigate(R.id.offenseTypeSelectionActivity)
            }
        } else {
            Navigation.findNavController(view).navigate(R.id.offenseTypeSelectionActivity)
        }
    }

    /**
     * Показать экран поиска по журналу
     */
    fun showSearch(view: View) {
        Navigation.findNavController(view).navigate(R.id.journalSearchFragment)
    }
}
