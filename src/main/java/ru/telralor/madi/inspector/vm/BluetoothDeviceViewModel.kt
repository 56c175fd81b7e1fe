/*
 * Wraps one Bluetooth device as a list entry whose onSelected posts itself through the shared
 * selection LiveData.
 */
package ru.telralor.madi.inspector.vm

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.vm.BaseViewModel

class BluetoothDeviceViewModel(device: BluetoothDevice,
                               private val selectedItemEvent: MutableLiveData<Event<BluetoothDeviceViewModel>>,
                               var isSelected: Boolean = false) : BaseViewModel() {
    /**
     * Uses the address when the device reports no name.
     */
    val name: String = device.name ?: device.address
    val address: String = device.address

    fun onSelected() {
        selectedItemEvent.postValue(Event(this))
    }
}
