/*
 * Uses the accelerometer and magnetometer to decide whether the phone has stayed on its side, and
 * clears isValid only when it has. Sensors are registered on ON_RESUME and unregistered on
 * ON_PAUSE of the observed lifecycle. Each reading is copied into valuesAccel or valuesMagnet,
 * converted to pitch and roll, and classified. The result is appended to the sensorChanges
 * history, whose conjunction decides isValid.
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
import ru.telralor.pakpm.shared.vm.BaseViewModel
import java.lang.ref.WeakReference

class OrientationConditionViewModel(context: Context, lifecycle: Lifecycle) : BaseViewModel(), LifecycleObserver, SensorEventListener {

	private val contextPtr = WeakReference(context)
	private var sensorManagerPtr = WeakReference<SensorManager?>(null)
	private var sensorAccel: Sensor? = null
	private var sensorMagnet: Sensor? = null

	private val sensorChangesCapacity = 10
	private val sensorChanges = arrayListOf<Boolean>()
	private val valuesAccel = FloatArray(3)
	private val valuesMagnet = FloatArray(3)

	val isValid = MutableLiveData(false)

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
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	fun onResume() {
		val context = contextPtr.get() ?: return
		val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

		sensorAccel = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
		sensorMagnet = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

		// Without either sensor the check cannot run, so the condition is treated as met.
		if (sensorMagnet == null || sensorAccel == null) {
			isValid.postValue(true)
			return
		}

		sensorManager.registerListener(this, sensorAccel, SensorManager.SENSOR_DELAY_NORMAL)
		sensorManager.registerListener(this, sensorMagnet, SensorManager.SENSOR_DELAY_NORMAL)

		sensorManagerPtr = WeakReference(sensorManager)
	}

	// Azimuth, pitch and roll in degrees
	private fun getDeviceOrientation() : List<Double> {
		val r = FloatArray(9)
		SensorManager.getRotationMatrix(
			r,
			null,
			valuesAccel,
			valuesMagnet
		)

		val orientationAngles = FloatArray(3)
		return SensorManager.getOrientation(r, orientationAngles).map { Math.toDegrees(it.toDouble()) }
	}

	override fun onSensorChanged(event: SensorEvent?) {
		if ((event?.values ?: floatArrayOf()).size == 0) {
			isValid.postValue(true)
			return
		}

		when(event?.sensor?.type) {
			Sensor.TYPE_ACCELEROMETER -> for ((index, value) in event.values.withIndex()) {
				if (index < 3)
					valuesAccel[index] = value
			}
			Sensor.TYPE_MAGNETIC_FIELD -> for ((index, value) in event.values.withIndex()) {
				if (index < 3)
					valuesMagnet[index] = value
			}
		}

		val deviceOrientationValue = getDeviceOrientation()

		// The flat test requires pitch under 10 degrees and roll within 20 degrees of face up or
		// face down. The side test below requires roll strictly between 20 and 160, so the two
		// tests never both hold.
		val onTheOrientation = Math.abs(deviceOrientationValue[1]) < 10 &&
			(Math.abs(deviceOrientationValue[2]) < 20 || Math.abs(deviceOrientationValue[2]) > 160)
		val onTheSide = Math.abs(deviceOrientationValue[1]) < 20 &&
			Math.abs(deviceOrientationValue[2]) > 20 && Math.abs(deviceOrientationValue[2]) < 160
		var scrValue = onTheSide || onTheOrientation

		// Because the two tests exclude each other, the stored flag is true exactly when onTheSide
		// holds. For example, pitch 5 with roll 90 stores true, and roll 10 stores false.
		val valuable = !scrValue || onTheOrientation
		sensorChanges.add(!valuable)

		// Nothing is posted until five samples exist, so isValid keeps its initial false.
		if (sensorChanges.size < sensorChangesCapacity / 2)
			return

		// Adding before trimming lets the history grow to eleven for a moment and then settle at
		// ten.
		if (sensorChanges.size > sensorChangesCapacity) {
			sensorChanges.removeAt(0)
		}

		// isValid becomes false only when every kept sample was on its side, with at least five
		// and at most ten samples kept. A single flat sample in the window makes isValid true.
		scrValue = sensorChanges.reduce { acc, b -> acc && b }
		isValid.postValue(!scrValue)
	}
}
