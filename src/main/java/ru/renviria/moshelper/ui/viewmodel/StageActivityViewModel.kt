/*
 * Plain data-binding state for the stage screen, with no logic of its own: each field is an
 * observable that the layout binds to and other code updates.
 */
package ru.renviria.moshelper.ui.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import ru.renviria.moshelper.R
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.room.entities.OffenseStage

class StageActivityViewModel {
    val stage = ObservableField<OffenseStage>()
    val type = ObservableField<OffenseType>()
    /**
     * The GPS and camera flags start true, so they read as ready until something sets them
     * otherwise.
     */
    val isGpsAccessGranted = ObservableBoolean(true)
    val isGpsEnabled = ObservableBoolean(true)
    val isGpsAccuracyGood = ObservableBoolean(true)
    val isCameraAccessGranted = ObservableBoolean(true)
    val gpsAccuracy = ObservableDouble(0.0)
    /**
     * Holds a string resource id rather than text, starting at the no-signal string.
     */
    val gpsAccuracyString = ObservableInt(R.string.no_gps_signal_0)
    val isNotPaused = ObservableBoolean(true)
    val remainTime = ObservableField<String>("")
    val remainFontSize = ObservableInt(0)
    val remainProgress = ObservableFloat(1f)
    /**
     * The ObservableBoolean fields built with no argument start false.
     */
    val isPayed = ObservableBoolean()
    val isScanRegistryCheck = ObservableBoolean()
    val isTaskAvailable = ObservableBoolean(true)
    val isCameraError = ObservableBoolean()
    val cameraErrorMessage = ObservableField<String>("")
    val captureIsEnabled = ObservableBoolean(true)
    val isSimpleInterface = ObservableBoolean()
    val isStationary = ObservableBoolean(true)
}
