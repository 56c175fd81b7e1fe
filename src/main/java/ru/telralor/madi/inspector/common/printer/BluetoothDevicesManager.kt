/*
 * Scans for nearby Bluetooth devices and publishes a filtered list without duplicates through
 * LiveData. startDiscovery registers a receiver for discovery broadcasts and launches a loop that,
 * once a second, enables the adapter and restarts discovery while isDiscovering is set. The
 * receiver empties the list when a round starts and offers each reported device to addDevice,
 * which checks its name, address prefix and address for duplicates. cancelDiscovery clears the
 * flag, which ends the loop, cancels discovery, empties and posts the list, and unregisters the
 * receiver. Each call returns at once when the flag is already in the state it would set.
 */
package ru.telralor.madi.inspector.common.printer

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import ru.telralor.pakpm.shared.livedata.Event

class BluetoothDevicesManager(context: Context) {

    companion object {
        /**
         * Found and class-changed actions feed the list and discovery-started resets it;
         * discovery-finished is registered but falls into the empty else branch.
         */
        val bluetoothActionFilters = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_CLASS_CHANGED)
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        }
    }

    private val contextPtr = WeakReference(context)

    val foundDevicesEvent = MutableLiveData<Event<List<BluetoothDevice>>>()

    private val foundDevices = mutableListOf<BluetoothDevice>()

    /**
     * Set by startDiscovery and cleared by cancelDiscovery; it gates both the receiver's device
     * handling and the background loop.
     */
    private var isDiscovering = false

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> {
                    // Each round starts from an empty list, including every round the loop
                    // restarts.
                    foundDevices.clear()
                }

                BluetoothDevice.ACTION_CLASS_CHANGED, BluetoothDevice.ACTION_FOUND -> {
                    // Device broadcasts that arrive after cancelDiscovery are ignored.
                    if (isDiscovering) {
                        val bluetoothDevice = intent.getParcelableExtra<BluetoothDevice?>(
                            BluetoothDevice.EXTRA_DEVICE
                        )
                        bluetoothDevice?.let(this@BluetoothDevicesManager::addDevice)
                        // Posted even when the device was missing or rejected by addDevice.
                        foundDevicesEvent.postValue(Event(foundDevices))
                    }
                }

                else -> {
                }
            }
        }
    }

    private fun addDevice(bluetoothDevice: BluetoothDevice) {
        val name = bluetoothDevice.name
        if (name.isNullOrEmpty()) {
            return
        }

        val macAddress = bluetoothDevice.address
        if (macAddress.isNullOrEmpty()) {
            return
        }

        val factoryMacAddressPrefix = "00:17:AC"
        // Only addresses with this prefix pass, compared ignoring case. For example,
        // "00:17:ac:12:34:56" is kept and "00:18:AC:12:34:56" returns early.
        if (macAddress.startsWith(factoryMacAddressPrefix, true).not()) {
            return
        }

        // Matching by address means a device reported again is listed once.
        if (foundDevices.none { it.address == bluetoothDevice.address }) {
            foundDevices.add(bluetoothDevice)
        }
    }

    fun startDiscovery() {
        if (isDiscovering) return

        // When the context is gone nothing happens and the flag stays false.
        val context = contextPtr.get() ?: return
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        isDiscovering = true

        context.registerReceiver(broadcastReceiver, bluetoothActionFilters)
        GlobalScope.launch(Dispatchers.IO) {
            // Stops within about one delay period after cancelDiscovery clears the flag.
            while (isDiscovering && isActive) {
                if (!bluetoothAdapter.isEnabled) {
                    bluetoothAdapter.enable()
                }

                // Starts a new round whenever the previous one has ended, so scanning continues
                // until cancel.
                if (!bluetoothAdapter.isDiscovering) {
                    bluetoothAdapter.startDiscovery()
                }

                delay(1000)
            }
        }
    }

    fun cancelDiscovery() {
        if (!isDiscovering) return
        isDiscovering = false

        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        bluetoothAdapter.cancelDiscovery()

        foundDevices.clear()
        // Observers receive the emptied list.
        foundDevicesEvent.postValue(Event(foundDevices))

        try {
            // unregisterReceiver throws IllegalArgumentException if the receiver is not
            // registered, so the failure is logged here instead of propagating.
            contextPtr.get()?.unregisterReceiver(broadcastReceiver)
        } catch (ex: Exception) {
            ErrorLogger.e(ex)
        }
    }
}
