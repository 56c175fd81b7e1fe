/*
 * Decides whether a stage's traffic-sign photo still backs it up. Stages whose offense type has no
 * road sign metadata need no check. For the rest, the photo's EXIF GPS timestamp and coordinates
 * are compared with the server time and the given location. check drives the flow on the IO
 * dispatcher, getLocation turns the EXIF GPS tags into a Location through convertToDegree, and the
 * shared gpsDateFormat parses the stamp. Any failure while reading the photo, including a missing
 * tag, is reported as INVALID rather than thrown.
 */
package ru.renviria.moshelper.domain

import android.content.Context
import android.location.Location

import androidx.exifinterface.media.ExifInterface

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext

import org.koin.core.component.inject

import ru.telralor.pakpm.data.common.ServerTime
import ru.telralor.pakpm.data.domain.BaseUseCase
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.data.util.extensions.getPhoto

class CheckSignValidityUseCase(context: Context) : BaseUseCase() {
    /**
     * Held weakly, and check dereferences it with !!, so the caller's context must still be alive
     * or check throws before it produces any result.
     */
    private val contextPtr = WeakReference(context)

    internal val serverTime: ServerTime by inject()

    /**
     * Parses in UTC, so the millisecond time it returns does not depend on the device time zone.
     */
    val gpsDateFormat = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault())
        .apply { TimeZone.getTimeZone("UTC").also { timeZone = it } }

    /**
     * Converts an EXIF rational triple to decimal degrees, e.g. "55/1,45/1,3000/100" gives 55 +
     * 45/60 + 30/3600 ≈ 55.7583. Malformed text throws, and check turns that into INVALID.
     */
    private fun convertToDegree(stringDMS: String): Double {
        val result: Double
        val DMS = stringDMS.split(",".toRegex(), 3).toTypedArray()
        var stringD = DMS[0].split("/".toRegex(), 2).toTypedArray()
        val d0 = stringD[0].toDouble()
        val d1 = stringD[1].toDouble()
        val degrees = d0 / d1
        var stringM = DMS[1].split("/".toRegex(), 2).toTypedArray()
        val m0 = stringM[0].toDouble()
        val m1 = stringM[1].toDouble()
        val minutes = m0 / m1
        val stringS = DMS[2].split("/".toRegex(), 2).toTypedArray()
        val s0 = stringS[0].toDouble()
        val s1 = stringS[1].toDouble()
        val seconds = s0 / s1
        result = degrees + minutes / 60 + seconds / 3600
        return result
    }

    /**
     * A missing GPS tag makes !! throw, and any reference other than N or E gives a negative
     * coordinate.
     */
    internal fun getLocation(ei: ExifInterface): Location {
        val latitude = ei.getAttribute(ExifInterface.TAG_GPS_LATITUDE)!!
        val latitudeRef = ei.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF)!!
        val longitude = ei.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)!!
        val longitudeRef = ei.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF)!!
        val lat: Double = if (latitudeRef == "N") {
            convertToDegree(latitude)
        } else {
            -convertToDegree(latitude) //Assumed as S
        }
        val lon: Double = if (longitudeRef == "E") {
            convertToDegree(longitude)
        } else {
            -convertToDegree(longitude) //Assumed as W
        }

        return Location("").apply {
            this.latitude = lat
            this.longitude = lon
        }
    }

    suspend fun check(stage: OffenseStage, location: Location): Result {
        val context = contextPtr.get()!!

        if (OffenseType.withId(stage.offenseTypeId).roadSignMeta.isEmpty()) {
            return Result.NOT_REQUIRED
        }

        return withContext(Dispatchers.IO) {
            val photoFile =
                stage.getPhoto(context, "traffic_sign")
            if (photoFile?.exists() != true) {
                return@withContext Result.INVALID
            }

            try {
                val ei = ExifInterface(photoFile)
                val imgTime = gpsDateFormat.parse(ei.getAttribute(ExifInterface.TAG_GPS_DATESTAMP)!!)!!.time
                // The photo expires repeatSignTime×1000 ms after its stamp, e.g. 600 gives 600000
                // ms. A server time past that point means INVALID.
                if (imgTime + SettingsService.repeatSignTime * 1000 < serverTime.realTime) {
                    return@withContext Result.INVALID
                }

                if (getLocation(ei).distanceTo(location) > SettingsService.repeatSignDistance) {
                    return@withContext Result.INVALID
                }
            } catch (e: Throwable) {
                return@withContext Result.INVALID
            }

            Result.VALID
        }
    }

    enum class Result { NOT_REQUIRED, INVALID, VALID; }
}
