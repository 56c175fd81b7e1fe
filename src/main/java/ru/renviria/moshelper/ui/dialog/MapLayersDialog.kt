/*
 * Shows a bottom sheet of map layer switches and keeps the view model's layer flags in step with
 * them. On construction it copies each current flag into the binding, then registers the dialog as
 * the layout's handler target. The layout calls the on...CheckedChanged methods, and each one
 * writes its flag back to the view model. Live map cannot be on together with my fixations or
 * friends, so turning one on clears the others and pushes the cleared value back into the binding.
 * An analytics event is tracked only when a layer is switched on, never when it is switched off.
 */
package ru.renviria.moshelper.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.DialogMapLayersBinding
import ru.renviria.moshelper.helpers.Tracker
import ru.renviria.moshelper.ui.viewmodel.MapFragmentViewModel
import ru.telralor.pakpm.data.services.AuthenticationService

class MapLayersDialog(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    val authenticationService: AuthenticationService,
    val viewModel: MapFragmentViewModel
) : BottomSheetDialog(context, R.style.TransparentBottomSheetDialog) {

    /**
     * Inflated with the dialog's own context and no parent; it becomes the whole sheet content in
     * init.
     */
    private val binding = DialogMapLayersBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        // The inspector flag is read once here, so a later change in authentication is not
        // reflected while the dialog is open.
        binding.isInspector = authenticationService.isInspector
        // These binding variables hold plain copies of the view model values, not observed live
        // data, so every later change must be pushed into the binding by hand.
        binding.isLivemapLayerEnabled = viewModel.isLivemapLayerEnabled.value
        binding.isMyFixationsLayerEnabled = viewModel.isMyFixationsLayerEnabled.value
        binding.isAllowedZonesLayerEnabled = viewModel.isAllowedZonesLayerEnabled.value
        binding.isStreamOffenseListLayerEnabled = viewModel.isStreamOffenseListLayerEnabled.value
        binding.isGeochatListLayerEnabled = viewModel.isGeochatListLayerEnabled.value
        binding.isFriendsLayerEnabled = viewModel.isFriendsLayerEnabled.value
        binding.isGeopostListLayerEnabled = viewModel.isGeopostListLayerEnabled.value
        // Flushes the initial switch states to the views while binding.dialog is still unset; the
        // dialog is assigned as the handler target only afterwards.
        binding.executePendingBindings()
        binding.dialog = this
        // Lets live-data expressions in the layout update with the given owner's lifecycle.
        binding.lifecycleOwner = lifecycleOwner
    }

    fun onAllowedZonesLayerCheckedChanged(checked: Boolean) {
        viewModel.isAllowedZonesLayerEnabled.value = checked
        if (checked) Tracker.Event.MAP_SWITCH_ON.track(
                itemName = Tracker.ItemNameParam.ZONE_LAYER.value
        )
    }

    /**
     * Friends and live map exclude each other: switching friends on turns live map off, while
     * switching friends off changes nothing else.
     */
    fun onFriendsLayerCheckedChanged(checked: Boolean) {
        viewModel.isFriendsLayerEnabled.value = checked
        if (checked) {
            viewModel.isLivemapLayerEnabled.value = false
            // Without re-setting the binding, the live map switch would still look checked after
            // the flag is cleared.
            binding.isLivemapLayerEnabled = viewModel.isLivemapLayerEnabled.value
            Tracker.Event.MAP_SWITCH_ON.track(
                    itemName = Tracker.ItemNameParam.FRIENDS.value
            )
        }
    }

    fun onGeochatListLayerCheckedChanged(checked: Boolean) {
        viewModel.isGeochatListLayerEnabled.value = checked
        if (checked) Tracker.Event.MAP_SWITCH_ON.track(
                itemName = Tracker.ItemNameParam.GEO_CHAT.value
        )
    }

    fun onGeopostListLayerCheckedChanged(checked: Boolean) {
        viewModel.isGeopostListLayerEnabled.value = checked
        if (checked) Tracker.Event.MAP_SWITCH_ON.track(
                itemName = Tracker.ItemNameParam.GEO_POST.value
        )
    }
    /**
     * Live map excludes both my fixations and friends. For example, with fixations and friends on,
     * checking live map sets both to false and unchecks their switches; checking friends
     * afterwards turns live map off again, and fixations stays off.
     */
    fun onLivemapLayerCheckedChanged(checked: Boolean) {
        viewModel.isLivemapLayerEnabled.value = checked
        if (checked) {
            viewModel.isMyFixationsLayerEnabled.value = false
            binding.isMyFixationsLayerEnabled = viewModel.isMyFixationsLayerEnabled.value
            viewModel.isFriendsLayerEnabled.value = false
            binding.isFriendsLayerEnabled = viewModel.isFriendsLayerEnabled.value
            Tracker.Event.MAP_SWITCH_ON.track(
                    itemName = Tracker.ItemNameParam.LIVE_MAP.value
            )
        }
    }

    /**
     * Mirrors the friends handler: switching fixations on turns live map off, but friends is left
     * as it is.
     */
    fun onMyFixationsLayerCheckedChanged(checked: Boolean) {
        viewModel.isMyFixationsLayerEnabled.value = checked
        if (checked) {
            viewModel.isLivemapLayerEnabled.value = false
            binding.isLivemapLayerEnabled = viewModel.isLivemapLayerEnabled.value
            Tracker.Event.MAP_SWITCH_ON.track(
                    itemName = Tracker.ItemNameParam.FIXATION.value
            )
        }
    }

    fun onStreamOffenseListLayerCheckedChanged(checked: Boolean) {
        viewModel.isStreamOffenseListLayerEnabled.value = checked
        if (checked) Tracker.Event.MAP_SWITCH_ON.track(
                itemName = Tracker.ItemNameParam.STREAM.value
        )
    }
}
