/*
 * Hosts the fixation screens and ties the end of a fixation to its view model. The binding is
 * built lazily through createBindings, which copies the offense id from the launch arguments into
 * the view model's fixation and subscribes to the completion event. When that event fires, the
 * fixation state is set, the changes are saved and the protocol screen is opened before the
 * activity finishes. A back press anywhere except the number fragment asks whether to reshoot or
 * cancel, and cancelling calls cancelIfNotCompleted.
 */
package ru.telralor.madi.inspector.ui.activities

import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telralor.madi.inspector.FixationDirections
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.databinding.ActivityFixationBinding
import ru.telralor.madi.inspector.vm.fixation.FixationActivityViewModel
import ru.telralor.pakpm.shared.livedata.Event

/**
 * Родительская активит для фрагментов при фиксации протоколов об административном нарушении.
 * При заверешнии фиксации (создании нового протокола) обрабатывает соответствующий event.
 *
 */
class FixationActivity : BaseActivity<ActivityFixationBinding>() {

    /**
     * navArgs reads the launch extras through FixationActivityArgs.fromBundle on first access, so
     * a missing or null offensesId throws at that point.
     */
    val arguments: FixationActivityArgs by navArgs()

    val viewModel: FixationActivityViewModel by viewModel()

    private fun showActionBackDialog() {
        AlertDialog.Builder(this, R.style.ProtocolAlertDialogTheme)
            .setTitle("Переснять или отменить фиксацию?")
            .setPositiveButton("Переснять") { di, _ ->
                binding.navHostFragment.findNavController()
                    .navigate(FixationDirections.openPhotoFragment())
                di.dismiss()
            }
            .setNegativeButton("Отменить") { di, _ ->
                viewModel.cancelIfNotCompleted()
                di.dismiss()
                finish()
            }
            .create()
            .show()
    }

    /**
     * Only the number fragment gets the default back handling; every other destination, including
     * a null current destination, shows the dialog.
     */
    override fun onBackPressed() {
        if (binding.navHostFragment
                .findNavController()
                .currentDestination?.id != R.id.fixationNumberFragment
        ) {
            showActionBackDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy except a configuration change, including after the cancel button and
        // after a completed fixation, so cancelIfNotCompleted is called more than once in those cases.
        if (!isChangingConfigurations) {
            viewModel.cancelIfNotCompleted()
        }
    }

    /**
     * Runs once, on the first access to binding, which BaseActivity.onCreate makes through
     * setContentView after super.onCreate.
     */
    override fun createBindings(): ActivityFixationBinding {
        val binding = ActivityFixationBinding.inflate(layoutInflater)
        viewModel.fixation.offenses = arguments.offensesId

        viewModel.fixationCompleteEvent
            .observe(this) { event: Event<Long> ->
                event.let { offensesId ->
                    viewModel.fixation.state = 60
                    // runBlocking waits for the save to finish, so navigation and finish happen
                    // only after the changes are written.
                    runBlocking { viewModel.saveFixationChanges() }
                    binding.navHostFragment.findNavController()
                        .navigate(FixationDirections.openProtocolActivity(offensesId))
                    finish()
                }
            }
        return binding
    }

}
