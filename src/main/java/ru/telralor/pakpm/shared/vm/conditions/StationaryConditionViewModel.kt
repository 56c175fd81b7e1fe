/*
 * Judges from accelerometer readings alone whether the phone is held still. The verdict goes to
 * isValid and the per-axis deviations go to debugString. Listening follows ON_RESUME and ON_PAUSE
 * of the observed lifecycle. Each reading is compared with up to ten earlier ones kept in
 * sensorChanges, and the outcome is scored into a two-entry buffer whose sum decides validity.
 * Setting enabled to false makes every later reading report valid.
 */
package ru.telralor.pakpm.shared.vm.conditions

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import logging.ErrorLogger
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import kotlin.math.min
import ru.telralor.pakpm.shared.extentions.safeSet
import ru.telralor.pakpm.shared.vm.BaseViewModel

/**
 * Проверяет, что телефон неподвижен: сравнивает показания акселерометра с предыдущими.
 */
class StationaryConditionViewModel(context: Context, lifecycle: Lifecycle) : BaseViewModel(), LifecycleObserver, SensorEventListener {

	private val contextPtr = WeakReference(context)
	private var sensorManagerPtr = WeakReference<SensorManager?>(null)

	private val sensorChangesCapacity = 10
	private val sensorChanges = ArrayDeque<FloatArray>(sensorChangesCapacity + 1)
	private val sensorThreshold = 3f

	private val bufferCapacity = 2
	private val buffer = ArrayDeque<Int>(bufferCapacity + 1)

	val isValid = MutableLiveData(false)
	val debugString = MutableLiveData("")
	var enabled = true
		set(value) {
			field = value
			if (!value) {
				isValid.safeSet(true)
			}
		}

	init {
		lifecycle.addObserver(this)
	}

	override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
		ErrorLogger.log("${sensor?.name} sensor accuracy changed: $accuracy")
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	fun onPause() {
		val sensorManager = sensorManagerPtr.get() ?: return
		sensorManager.unregisterListener(this)
		ErrorLogger.log("SensorManager listener unregistered")
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	fun onResume() {
		val context = contextPtr.get() ?: return
		val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

		val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
			?: run {
				debugString.postValue("Acceleration sensor not found.")
				isValid.postValue(true)
				return
			}

		sensorManager.registerListener(
			this,
			accelerometer,
			SensorManager.SENSOR_DELAY_UI
		)

		sensorManagerPtr = WeakReference(sensorManager)
		ErrorLogger.log("SensorManager listener registered")
	}

	override fun onSensorChanged(event: SensorEvent?) {
		if (!enabled) {
			isValid.postValue(true)
			return
		}

		val values = event?.values ?: floatArrayOf()
		if (values.isEmpty()) {
			isValid.postValue(true)
			return
		}

		val lastValues = sensorChanges.firstOrNull()
		// The first reading only seeds the history and posts nothing.
		if (lastValues == null) {
			sensorChanges.addFirst(values.clone())
			return
		}

		val differences = mutableListOf<Float>()

		// For each axis, the deviation is the largest gap between the new value and that axis in
		// any stored reading. A spike therefore keeps counting until it leaves the ten-reading
		// history.
		for ((index, value) in values.withIndex()) {
			differences.add(
				sensorChanges.map { it[index] }.map { Math.abs(it - value) }.maxOrNull() ?: 1f
			)
		}

		val maxDifference = differences.map { Math.abs(it) }.maxOrNull() ?: 1f

		sensorChanges.addFirst(values.clone())
		if (sensorChanges.size > sensorChangesCapacity) {
			sensorChanges.removeLast()
		}

		debugString.postValue("Acceleration: ${differences.joinToString(", ") { "%.2f".format(it) }}")

		// A deviation above 3 pushes -10. Each calm reading after that counts up by one, capped at
		// 1, so after a shake the entries run -9, -8, and so on up to 1.
		if (maxDifference > sensorThreshold) {
			buffer.addFirst(-10)
		}
		else if (buffer.isEmpty()) {
			buffer.addFirst(1)
		}
		else {
			buffer.addFirst(
				min(1, buffer.first() + 1)
			)
		}

		if (buffer.size > bufferCapacity) {
			buffer.removeLast()
		}

		// The result is valid only when both kept entries are 1. From an empty buffer that takes
		// two calm readings; after a -10 it takes twelve.
		isValid.postValue(buffer.sum() >= bufferCapacity)
	}
}
