/*
 * Runs GPS and NMEA updates while at least one listener is registered and fans each fix and NMEA
 * sentence out to every listener. Fixes are stored in lastLocation, which addListener replays to
 * newcomers and stop clears. Removing the last listener schedules stop five seconds later on a
 * main-looper Handler. A new first listener cancels that pending stop and calls start again.
 */
package ru.telralor.pakpm.shared.services

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.OnNmeaMessageListener
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import java.util.LinkedList

class LocationServiceImpl(private val context: Context, private val debugMode: Boolean) : LocationService {

    /**
     * Последняя полученная информация о местоположении.
     */
    override var lastLocation: Location? = null

    /**
     * Adding the same listener twice stores it twice, and remove drops only one entry.
     */
    private val listeners = LinkedList<ILocationListener>()

    private val handler = Handler(Looper.getMainLooper())
    private val shutdownRunnable = Runnable { stop() }

    @SuppressLint("MissingPermission")
    private fun start() {

        // Without fine location permission start does nothing, and it is not retried until the
        // list empties and a new first listener arrives.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED)
            return

        val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return

        // В режиме отладки дополнительно используется network-провайдер.
        if (debugMode) {
            // Debug mode requests both providers unconditionally, every 2500 ms with no minimum
            // distance.
            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2500, 0f, locationListener)
            lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2500, 0f, locationListener)
        } else {
            // Outside debug mode GPS is used only if the device has it and it is enabled when
            // start runs; enabling it later does not begin updates.
            if (lm.allProviders.contains(LocationManager.GPS_PROVIDER) &&
                lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2500, 0f, locationListener)
            }
        }

        // OnNmeaMessageListener доступен начиная с Android N.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            lm.addNmeaListener(nmeaMessageListener)
    }

    @SuppressLint("MissingPermission")
    private fun stop() {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (lm != null) {
            lm.removeUpdates(locationListener)
            // OnNmeaMessageListener доступен начиная с Android N.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                lm.removeNmeaListener(nmeaMessageListener)
        }
        // Clearing the fix keeps a later first listener from being sent a stale location.
        lastLocation = null
    }

    @get:RequiresApi(Build.VERSION_CODES.N)
    private val nmeaMessageListener: OnNmeaMessageListener by lazy {
        OnNmeaMessageListener { message, timestamp ->
            listeners.forEach { it.onNmeaReceived(timestamp, message) }
        }
    }

    private val locationListener = object : LocationListener {

        override fun onLocationChanged(location: Location) {
            // Если не debugMode, то оставляем и отправляем только с gps
            if (debugMode || LocationManager.GPS_PROVIDER == location.provider) {
                lastLocation = location
                listeners.forEach { it.onLocationChanged(location) }
            }
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) { }

        override fun onProviderEnabled(provider: String) { }

        override fun onProviderDisabled(provider: String) { }
    }

    /**
     * Добавить слушателя на получение данных.
     * Если на список добавлен первый слушатель, то запускается
     * обновление данных с GPS.
     */
    override fun addListener(listener: ILocationListener) {
        listeners.add(listener)

        // Когда добавлен первый слушатель, то запускаем обновление.
        if (listeners.size == 1) {
            // Cancels a stop scheduled by an earlier removal so it cannot end the updates started
            // here.
            handler.removeCallbacks(shutdownRunnable)
            start()
        }

        // Присылаем последние данные если они есть
        lastLocation?.let { listener.onLocationChanged(it) }
    }

    /**
     * Удалить слушателя
     * Если больше не осталось слушателей, то выключаем GPS через 5 секунд
     */
    override fun removeListener(listener: ILocationListener) {
        listeners.remove(listener)

        if (listeners.size == 0)
            // Example: removing the last listener at 0 s and adding one at 3 s cancels the stop;
            // adding at 6 s finds updates stopped and starts them again.
            handler.postDelayed(shutdownRunnable, 5000)
    }
}
