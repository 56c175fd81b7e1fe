package ru.renviria.moshelper.ui.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ru.renviria.moshelper.databinding.DialogReviewNegativeBinding
import ru.renviria.moshelper.databinding.DialogReviewPositiveBinding
import ru.renviria.moshelper.databinding.DialogReviewQuestionBinding
import ru.renviria.moshelper.util.preferences.AppPreferences

/**
 * Asks whether the user likes the app. A "yes" leads to rating it in the store, which marks the
 * app as reviewed; a "no" offers to write to support. Every other way out counts as a decline,
 * so the question comes back a week later.
 */
class AppReviewDialogFragment : DialogFragment() {

    /**
     * Shows the dialog after [delayMillis], unless the fragment manager can no longer show it.
     */
    fun showDelayed(fragmentManager: FragmentManager, delayMillis: Long) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
                show(fragmentManager, TAG)
            }
        }, delayMillis)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val binding = DialogReviewQuestionBinding.inflate(LayoutInflater.from(context))
        return AlertDialog.Builder(context)
            .setTitle("Вам нравится приложение?")
            .setView(binding.root)
            .setPositiveButton("Да") { _, _ -> showPositive(context) }
            .setNegativeButton("Нет") { _, _ -> showNegative(context) }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        decline()
    }

    private fun showPositive(context: Context) {
        val binding = DialogReviewPositiveBinding.inflate(LayoutInflater.from(context))
        AlertDialog.Builder(context)
            .setTitle("Спасибо!")
            .setMessage("Оцените, пожалуйста, приложение в магазине приложений")
            .setView(binding.root)
            .setPositiveButton("Оценить") { _, _ ->
                AppPreferences.isAppReviewed = true
                openStore(context)
            }
            .setNegativeButton("Позже") { _, _ -> decline() }
            .setOnCancelListener { decline() }
            .show()
    }

    private fun showNegative(context: Context) {
        val binding = DialogReviewNegativeBinding.inflate(LayoutInflater.from(context))
        AlertDialog.Builder(context)
            .setTitle("Нам жаль")
            .setMessage("Расскажите, что нам стоит улучшить")
            .setView(binding.root)
            .setPositiveButton("Написать") { _, _ ->
                decline()
                startSafely(context, Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@app.example")))
            }
            .setNegativeButton("Не сейчас") { _, _ -> decline() }
            .setOnCancelListener { decline() }
            .show()
    }

    private fun decline() {
        AppPreferences.appReviewDeclineTimestamp = System.currentTimeMillis()
    }

    private fun openStore(context: Context) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
        if (!startSafely(context, market)) {
            startSafely(context, Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")))
        }
    }

    private fun startSafely(context: Context, intent: Intent): Boolean =
        try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }

    companion object {
        val TAG: String? = AppReviewDialogFragment::class.simpleName
    }
}
