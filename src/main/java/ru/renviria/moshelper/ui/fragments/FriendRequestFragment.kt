/*
 * Shows the user's friend code and its QR image, lets them refresh or share that code, and lets
 * them enter or scan a friend's code. onCreateView wires the buttons and passes the profile to
 * FriendRequestViewModel. It then observes the view model's QR bitmap, formatted code and success
 * and error events, and finally asks for the code. refreshCode shows a loading state that ends
 * when a formatted code arrives or a NEW_CODE error is reported. Sharing reads whatever values the
 * view model's LiveData hold at that moment.
 */
package ru.renviria.moshelper.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import java.io.File
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.FragmentFriendRequestBinding
import ru.renviria.moshelper.databinding.ViewAddFriendEditTextBinding
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendActionType
import ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendRequestViewModel
import ru.telralor.pakpm.data.network2.models.ProfileResponse

/**
 * Экран приглашения друга: QR-код и код друга, кнопки обновления и отправки кода,
 * ввода и сканирования кода друга.
 */
class FriendRequestFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFriendRequestBinding

    private val viewModel: FriendRequestViewModel by inject()

    // Нужен для получения профиля пользователя
    private val profileViewModel: ProfileViewModel by inject { parametersOf(true) }

    // Получить профиль пользователя, передать его в ViewModel
    private val profile: ProfileResponse? = profileViewModel.profileResponse.value

    /**
     * The dialog's confirm button passes the trimmed text through
     * FriendRequestViewModel.getFriendCode. Only a non-empty result reaches addFriend, and the
     * outcome comes back through itemSuccessEvents or itemErrorEvents.
     */
    private fun enterFriendCode() {
        val editTextBinding: ViewAddFriendEditTextBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.view_add_friend_edit_text, null, false)

        // Создать диалог для ввода кода друга
        val alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.friend_request_fragment_add_friend)
            .setView(editTextBinding.root)
            .setPositiveButton(R.string.confirm) { _, _ ->
                val friendCode = FriendRequestViewModel.getFriendCode(
                    editTextBinding.friendCodeEditText.text.toString().trim()
                )
                if (friendCode.isNotEmpty()) {
                    viewModel.addFriend(friendCode)
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()

        // Ждать, пока EditText получит фокус, показать OnScreenKeyboard
        editTextBinding.friendCodeEditText.setOnFocusChangeListener { _, _ ->
            val window = alertDialog.window
            // This runs on any focus change, gained or lost. The safe call covers a dialog whose
            // window is null.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    /**
     * Puts the screen into its loading state. INVISIBLE keeps the code text's space in the layout,
     * while GONE collapses the QR image.
     */
    private fun refreshCode() {
        binding.progressBar.visibility = View.VISIBLE
        binding.friendCodeTextView.visibility = View.INVISIBLE
        binding.friendQrCodeImageView.visibility = View.GONE

        // The refresh button passes true, whereas the first load in onCreateView calls this method
        // with no argument.
        viewModel.refreshFriendCode(true)
    }

    private fun scanFriendCode() {
        val action = FriendRequestFragmentDirections
            .actionFriendRequestFragmentToFriendScanQrActivity()
        // Goes through the navigation graph action to the QR scanning activity.
        findNavController().navigate(action)
    }

    private fun shareFriendCode() {
        // Поделиться кодом друга и, если есть, картинкой QR-кода
        val formattedFriendCode = viewModel.formattedFriendCode.value ?: ""
        val friendCode = viewModel.friendCode.value ?: ""

        if (!FriendRequestViewModel.isValidFriendCode(friendCode) &&
            formattedFriendCode.isNotEmpty()
        ) {
            Snackbar.make(requireView(),
                R.string.friend_request_fragment_add_friend_share_error, Snackbar.LENGTH_SHORT)
                .show()
            return
        }

        val friendQrCodeUri = viewModel.qrFriendCodeUri.value ?: Uri.EMPTY
        Intent(Intent.ACTION_SEND).apply {
            if (friendQrCodeUri != Uri.EMPTY) {
                // The QR Uri is treated as a file path, so a Uri without a path throws
                // NullPointerException here.
                val qrCodePath = friendQrCodeUri.path!!
                val qrFile = File(qrCodePath)
                val qrCodeUri = FileProvider.getUriForFile(requireContext(),
                    "ru.telralor.helper.file_provider", qrFile)
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, qrCodeUri)
            } else {
                type = "text/plain"
            }
            // With a profile, a name N becomes " «N»" with a leading space; without a profile the
            // name part is empty.
            val myName = if (profile != null) {
                " «${profile.name}»"
            } else {
                ""
            }
            val text = getString(R.string.friend_request_fragment_my_code_format, myName)
            // The formatted code is appended directly after the formatted message.
            putExtra(Intent.EXTRA_TEXT, text + formattedFriendCode)
            // Before the chooser starts, this checks that some app handles ACTION_SEND; if none
            // does, a Snackbar reports it instead.
            if (resolveActivity(requireContext().packageManager) == null) {
                Snackbar.make(requireView(), R.string.error_intent_no_app_text, Snackbar.LENGTH_SHORT)
                    .show()
            } else {
                startActivity(Intent.createChooser(this, getString(R.string.share)))
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_friend_request, container, false
        )

        // Lets bindings in the layout follow LiveData with this fragment as lifecycle owner.
        binding.lifecycleOwner = this

        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.refreshCodeButton.setOnClickListener {
            refreshCode()
        }

        binding.shareButton.setOnClickListener {
            shareFriendCode()
        }

        binding.friendRequestActionView.setOnEnterCodeClickListener {
            enterFriendCode()
        }

        binding.friendRequestActionView.setOnScanQrCodeClickListener {
            scanFriendCode()
        }

        // The view model needs the profile before the code is loaded below. The profile is read
        // once, when the fragment is constructed; without one the code has no avatar.
        viewModel.profile = profile

        // Recycled bitmaps are skipped, because drawing one fails. The image becomes VISIBLE only
        // once a usable bitmap arrives.
        viewModel.qrFriendCode.observe(this) { qrCode ->
            if (!qrCode.isRecycled) {
                binding.friendQrCodeImageView.visibility = View.VISIBLE
                binding.friendQrCodeImageView.setImageBitmap(qrCode)
            }
        }

        // Any new formatted code ends the loading state that refreshCode set.
        viewModel.formattedFriendCode.observe(this) {
            binding.progressBar.visibility = View.INVISIBLE
            binding.friendCodeTextView.text = it
            binding.friendCodeTextView.visibility = View.VISIBLE
        }

        // Сообщить об успешной отправке запроса в друзья
        viewModel.itemSuccessEvents.observe(this) {
            val type = it.contentIfNotHandled

            // A null content is ignored. Only FRIEND_REQUEST shows a Snackbar; every other type is
            // dropped.
            if (type != null) {
                when (type) {
                    FriendActionType.FRIEND_REQUEST -> {
                        Snackbar.make(
                            requireView(),
                            getString(R.string.profile_friends_fragment_confirm_friend),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                    else -> {
                        // Игнорировать остальные события
                    }
                }
            }
        }

        viewModel.itemErrorEvents.observe(this) { itemErrorEvent ->
            val friendAction = itemErrorEvent.contentIfNotHandled
            if (friendAction != null) {
                // Only NEW_CODE and FRIEND_REQUEST yield their message. Other types give an empty
                // string, which the check below suppresses.
                val message: CharSequence = when (friendAction.type) {
                    // NEW_CODE: показать имеющийся код или N/A
                    FriendActionType.NEW_CODE -> {
                        // A failed refresh still leaves the loading state. The last known code
                        // stays shown, or N/A when there was none, for example when the very first
                        // load fails.
                        val formattedFriendCode = viewModel.formattedFriendCode.value

                        binding.progressBar.visibility = View.GONE
                        binding.friendCodeTextView.visibility = View.VISIBLE
                        binding.friendCodeTextView.text =
                            if (formattedFriendCode.isNullOrEmpty()) {
                                "N/A"
                            } else {
                                formattedFriendCode
                            }

                        friendAction.message
                    }
                    FriendActionType.FRIEND_REQUEST -> {
                        friendAction.message
                    }
                    else -> ""
                }

                // Empty messages, including ones the view model sends for the two handled types,
                // show no Snackbar.
                if (message.isNotEmpty()) {
                    Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
                }
            }
        }

        // Загрузить код друга
        viewModel.refreshFriendCode()
        // The first load is requested after the profile is set and all observers are attached.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the image so the ImageView no longer holds the QR bitmap once the view is
        // destroyed.
        binding.friendQrCodeImageView.setImageBitmap(null)
    }
}
