/*
 * Handles a chosen Bluetooth device by saving its name and address as the last printer in
 * InspectorService. It then dismisses the activity's device selection dialog.
 */
package ru.telralor.madi.inspector.ui.activities

import ru.telralor.madi.inspector.vm.BluetoothDeviceViewModel

internal class ProtocolPrintingDeviceSelectedListener(

    private val activity: ProtocolPrintingActivity

) : Function1<BluetoothDeviceViewModel, Unit> {

    override fun invoke(device: BluetoothDeviceViewModel) {

        activity.inspectorService.lastPrinterName = device.name
        activity.inspectorService.lastPrinterMac = device.address

        activity.deviceSelectingDialog.dismiss()
    }
}
