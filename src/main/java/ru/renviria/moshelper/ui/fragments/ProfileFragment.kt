package ru.renviria.moshelper.ui.fragments

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.DialogDevModeBinding
import ru.renviria.moshelper.databinding.FragmentProfileBinding
import ru.renviria.moshelper.helpers.Tracker
import ru.renviria.moshelper.ui.adapter.ProfileAdapter
import ru.renviria.moshelper.ui.viewmodel.profile.AppTheme
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileViewModel.EventType
import ru.renviria.moshelper.util.preferences.AppPreferences
import ru.telralor.pakpm.data.network2.models.ProfileResponse
import ru.telralor.pakpm.data.services.AuthenticationService
import ru.telralor.pakpm.shared.extentions.isDarkMode
import ru.telralor.pakpm.shared.util.makeMultilineSnackbar

/**
 * Start screen of the profile graph: the user's card and the list of profile items built by
 * ProfileViewModel. Each view model event leads to its screen, dialog or action.
 */
class ProfileFragment : BaseFragment() {

    private val viewModel: ProfileViewModel by viewModel { parametersOf(requireContext().isDarkMode) }
    private val authenticationService: AuthenticationService by inject()
    private val adapter by lazy { ProfileAdapter(this) }
    private lateinit var binding: FragmentProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(adapter.footerItemDecoration)
        // The footer decoration looks cells up by adapter position, which cells animating out lack.
        recyclerView.itemAnimator = null
        (binding.root as ViewGroup).addView(recyclerView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        viewModel.profileItems.observe(viewLifecycleOwner) { items -> adapter.setItems(items.toTypedArray()) }
        viewModel.apiErrors.observe(viewLifecycleOwner) { showMessage(it) }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { type ->
                Tracker.getProfileEvent(type).track()
                onEvent(type, event.value)
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.reload()
    }

    private fun onEvent(type: EventType, value: Any?) {
        val navController = findNavController()
        when (type) {
            EventType.ProfileActions -> showProfileActions(value as View)
            EventType.Achievement -> (value as ProfileResponse.Achievements.Achievement).let {
                showAchievementInfo(it.text, it.description, it.icon, it.points)
            }
            EventType.Rating -> (value as ProfileResponse.Rating).let {
                navController.navigate(ProfileFragmentDirections.actionProfileFragmentToRatingFragment(it.title, it.type, it.district))
            }
            EventType.Friends -> navController.navigate(ProfileFragmentDirections.actionProfileFragmentToFriendsFragment())
            EventType.PointsDynamics -> navController.navigate(ProfileFragmentDirections.openPointsDynamicsFragment())
            EventType.FixationSettings -> navController.navigate(ProfileFragmentDirections.openFixationSettings())
            // The event carries the switch's state, sharing on; the view model takes and stores hiddenOnMap.
            EventType.ShareGeoWithFriends -> viewModel.shareGeoWithFriends(!(value as Boolean))
            EventType.StreamOffenseVisibility -> viewModel.setStreamOffenseVisibility(value as Boolean)
            EventType.WriteFeedback -> navController.navigate(ProfileFragmentDirections.actionProfileFragmentToFeedbackFragment())
            EventType.ApiError -> showMessage(value as? String ?: "")
            EventType.Statistics, EventType.OffenseQuality ->
                navController.navigate(ProfileFragmentDirections.actionProfileFragmentToProfileStatisticsFragment())
            EventType.Levels -> viewModel.profileResponse.value.let {
                navController.navigate(ProfileFragmentDirections.actionProfileFragmentToProfileLevelsFragment(
                    it?.experienceLevel ?: 0, ((it?.experienceProgress ?: 0.0) * 100).toInt()))
            }
            EventType.AppVersion -> showDevMode()
            EventType.About -> navController.navigate(ProfileFragmentDirections.openAboutFragment())
            EventType.AppTheme -> showAppThemes()
            EventType.Invites -> startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Присоединяйся ко мне в приложении: https://app.example"), null))
            // No screen of this app stands for these.
            EventType.Group, EventType.ActiveCitizen, EventType.ShareGeoWithGroup, EventType.ExportJournal, EventType.Partners -> Unit
        }
    }

    private fun showProfileActions(anchor: View) {
        val popup = PopupMenu(requireContext(), anchor)
        popup.menu.add(0, ACTION_NAME, 0, "Изменить имя")
        popup.menu.add(0, ACTION_AVATAR, 1, "Изменить фото")
        popup.menu.add(0, ACTION_BIO, 2, getString(R.string.profile_fragment_about_info))
        popup.menu.add(0, ACTION_LOGOUT, 3, "Выйти")
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                ACTION_NAME -> showTextInput("Изменить имя", viewModel.profileResponse.value?.name) {
                    viewModel.updateUsername(it)
                }
                ACTION_AVATAR -> startActivityForResult(
                    Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_AVATAR)
                ACTION_BIO -> showTextInput(getString(R.string.profile_fragment_about_info), viewModel.profileResponse.value?.bio) {
                    viewModel.updateAboutInfo(it) { showMessage("Не удалось сохранить") }
                }
                ACTION_LOGOUT -> authenticationService.logout()
            }
            true
        }
        popup.show()
    }

    private fun showTextInput(title: String, text: String?, onDone: (String) -> Unit) {
        val input = EditText(requireContext()).apply { setText(text) }
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ -> onDone(input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != REQUEST_AVATAR || resultCode != Activity.RESULT_OK || uri == null) return
        val bitmap = requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        if (bitmap != null) viewModel.updateAvatar(bitmap)
    }

    /**
     * Shows the user's API key, with a button to issue a new one and one to copy it.
     */
    private fun showDevMode() {
        val binding = DialogDevModeBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = AlertDialog.Builder(requireContext()).setView(binding.root).show()
        val keyObserver = Observer<String?> { binding.apiKeyTextView.text = it }
        val loadingObserver = Observer<Boolean> { binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.apiKey.observe(viewLifecycleOwner, keyObserver)
        viewModel.isApiKeyLoading.observe(viewLifecycleOwner, loadingObserver)
        dialog.setOnDismissListener {
            viewModel.apiKey.removeObserver(keyObserver)
            viewModel.isApiKeyLoading.removeObserver(loadingObserver)
        }
        viewModel.getApiKey()
        binding.newApiKeyButton.setOnClickListener { viewModel.getApiKey(true) }
        binding.copyButton.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("api key", binding.apiKeyTextView.text))
        }
        binding.closeButton.setOnClickListener { dialog.dismiss() }
    }

    private fun showAppThemes() {
        val themes = AppTheme.values()
        AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(themes.map { viewModel.getAppThemesNames(it.ordinal) }.toTypedArray(), AppPreferences.appTheme) { dialog, which ->
                AppPreferences.appTheme = which
                AppCompatDelegate.setDefaultNightMode(when (themes[which]) {
                    AppTheme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                    AppTheme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                    AppTheme.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                })
                viewModel.rebuildItems()
                dialog.dismiss()
            }
            .show()
    }

    private fun showMessage(text: String) {
        if (text.isNotEmpty()) makeMultilineSnackbar(binding.root, text, Snackbar.LENGTH_SHORT).show()
    }

    companion object {
        private const val REQUEST_AVATAR = 1001
        private const val ACTION_NAME = 1
        private const val ACTION_AVATAR = 2
        private const val ACTION_BIO = 3
        private const val ACTION_LOGOUT = 4
    }
}
