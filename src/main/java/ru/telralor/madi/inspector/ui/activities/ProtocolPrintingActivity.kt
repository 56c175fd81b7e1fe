package ru.telralor.madi.inspector.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import com.github.akvast.mvvm.adapter.RecyclerAdapter
import ru.telralor.madi.inspector.BR
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.databinding.ActivityProtocolPrintingBinding
import ru.telralor.madi.inspector.databinding.DialogBluetoothDevicesBinding
import ru.telralor.madi.inspector.databinding.DialogCreateProtocolBinding
import ru.telralor.madi.inspector.domain.CopyFixationUseCase
import ru.telralor.madi.inspector.services.InspectorService
import ru.telralor.madi.inspector.services.OffensesService
import ru.telralor.madi.inspector.vm.BluetoothDeviceViewModel
import ru.telralor.madi.inspector.vm.CreateProtocolDialogViewModel
import ru.telralor.madi.inspector.vm.ProtocolPrintingActivityViewModel
import ru.telralor.pakpm.data.room.entities.OffenseFixation
import ru.telralor.pakpm.shared.livedata.Event

/**
 * Печать протокола: предпросмотр, выбор принтера, количество копий. Leaving the screen offers the
 * follow-up protocol the same way ProtocolFragment does after a send without printing.
 */
class ProtocolPrintingActivity : BaseActivity<ActivityProtocolPrintingBinding>() {

    private val arguments: ProtocolPrintingActivityArgs by NavArgsLazy(
        ProtocolPrintingActivityArgs::class, ProtocolPrintingArgsBundle(this)
    )

    private val viewModel: ProtocolPrintingActivityViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ProtocolPrintingProtocolViewModelProvider(this, null, null, ProtocolPrintingStoreOwner(this), null)
    )
    private val createProtocolDialogViewModel: CreateProtocolDialogViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ProtocolPrintingCreateProtocolDialogViewModelProvider(this, null, null, ProtocolPrintingStoreOwnerForDialog(this), null)
    )

    internal val inspectorService: InspectorService by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED, ProtocolPrintingInjectInspectorService(this, null, null)
    )
    private val offensesService: OffensesService by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED, ProtocolPrintingInjectOffensesService(this, null, null)
    )
    private val copyFixationUseCase: CopyFixationUseCase by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED, ProtocolPrintingInjectCopyFixationUseCase(this, null, null)
    )

    internal lateinit var deviceSelectingDialog: AlertDialog

    private val selectedDeviceEvent = MutableLiveData<Event<BluetoothDeviceViewModel>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.bitmap.observe(this) { binding.previewImageView.setImageBitmap(it) }
        selectedDeviceEvent.observe(this) { event ->
            event.let(ProtocolPrintingDeviceSelectedListener(this))
        }
        viewModel.load(arguments.fixationId)
    }

    override fun createBindings() = ActivityProtocolPrintingBinding.inflate(layoutInflater).apply {
        lifecycleOwner = this@ProtocolPrintingActivity
        vm = viewModel
        backButton.setOnClickListener { onBackPressed() }
        deviceButton.setOnClickListener { showDeviceSelectingDialog() }
        printButton.setOnClickListener { viewModel.print() }
    }

    /**
     * The found devices fill the list as they arrive; the stored printer is marked selected.
     * Discovery stops when the dialog closes.
     */
    private fun showDeviceSelectingDialog() {
        val dialogBinding = DialogBluetoothDevicesBinding.inflate(layoutInflater)
        val adapter = object : RecyclerAdapter(this) {
            init {
                cell(BluetoothDeviceViewModel::class.java, R.layout.cell_bluetooth_device, BR.vm)
            }
        }
        dialogBinding.recyclerView.adapter = adapter

        val foundDevicesObserver = { event: Event<List<android.bluetooth.BluetoothDevice>> ->
            val devices = event.peekContent().map {
                BluetoothDeviceViewModel(it, selectedDeviceEvent, it.address == inspectorService.lastPrinterMac)
            }
            dialogBinding.progressBar.visibility = if (devices.isEmpty()) View.VISIBLE else View.GONE
            adapter.setItems(devices.toTypedArray())
        }
        viewModel.devicesManager.foundDevicesEvent.observe(this, foundDevicesObserver)

        deviceSelectingDialog = AlertDialog.Builder(this, R.style.ProtocolAlertDialogTheme)
            .setTitle(R.string.inspector_printing_device)
            .setView(dialogBinding.root)
            .setNegativeButton(R.string.inspector_cancel) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener {
                viewModel.devicesManager.foundDevicesEvent.removeObserver(foundDevicesObserver)
                viewModel.devicesManager.cancelDiscovery()
            }
            .create()
        deviceSelectingDialog.show()
        viewModel.devicesManager.startDiscovery()
    }

    override fun onBackPressed() {
        val fixation = viewModel.fixation
        when (fixation?.protocolId) {
            4 -> showCreateTaxiDialog(fixation)
            5 -> showCreateAPDialog(fixation)
            else -> finish()
        }
    }

    private fun showCreateAPDialog(fixation: OffenseFixation) {
        AlertDialog.Builder(this, R.style.ProtocolAlertDialogTheme)
            .setTitle("Создать протокол об административном правонарушении?")
            .setPositiveButton("Да") { dialog, _ ->
                val newOffenseFixture = copyFixationUseCase.copy(fixation, 1)
                dialog.dismiss()
                restart(newOffenseFixture.id!!)
            }
            .setNegativeButton("Нет") { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .create()
            .show()
    }

    /**
     * Segment choices are the sub-offenses of offense "400" other than the fixation's first one.
     */
    private fun showCreateTaxiDialog(fixation: OffenseFixation) {
        val firstOffense = fixation.offenses.split(",").first()
        val segments = mutableMapOf<String, String>()
        offensesService.findOffense("400")?.offenses?.forEach {
            if (it.id != null && it.title != null && it.id != firstOffense) {
                segments[it.id!!] = it.title!!
            }
        }

        val dialogBinding = DialogCreateProtocolBinding.inflate(layoutInflater)
        dialogBinding.lifecycleOwner = this
        dialogBinding.vm = createProtocolDialogViewModel
        createProtocolDialogViewModel.setSegments(segments)

        val dialog = AlertDialog.Builder(this, R.style.ProtocolAlertDialogTheme)
            .setTitle("Создать еще один протокол?")
            .setView(dialogBinding.root)
            .setPositiveButton("Да") { dialog, _ ->
                val newOffenseFixture = copyFixationUseCase.copy(
                    fixation, 4, createProtocolDialogViewModel.selectedSegment.value?.key
                )
                dialog.dismiss()
                restart(newOffenseFixture.id!!)
            }
            .setNegativeButton("Нет") { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .create()
        dialog.show()

        // Registered after show(), once the dialog's buttons exist.
        createProtocolDialogViewModel.selectedSegment.observe(this, ProtocolPrintingTaxiDialogObserver(dialog))
    }

    private fun restart(newOffenseFixtureId: Long) {
        val direction = ProtocolPrintingActivityDirections.openProtocolActivity(newOffenseFixtureId)
        startActivity(Intent(this, ProtocolActivity::class.java).putExtras(direction.arguments))
        finish()
    }
}
