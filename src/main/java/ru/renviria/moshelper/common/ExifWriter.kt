/*
 * Reads GPS coordinates from image bytes, and rewrites an image's EXIF tags with its size, device,
 * server-clock GPS time, direction and position. updateExif writes the bytes to one fixed temp
 * file, edits the tags in place through ExifInterface, then reads the file back and deletes it. A
 * shared lock serializes these calls, because every call uses the same file name and shared date
 * formatters. If writing the tags fails, the error is logged and the saved file is still read back
 * and removed.
 */
package ru.renviria.moshelper.common

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.exifinterface.media.ExifInterface
import logging.ErrorLogger
import java.io.ByteArrayInputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import ru.renviria.moshelper.App
import ru.renviria.moshelper.helpers.LocalTempStorageManager
import ru.renviria.moshelper.util.Utils
import ru.telralor.pakpm.data.common.ServerTime

@SuppressLint("ConstantLocale")
object ExifWriter {
    private const val PHOTO_NAME = "exif/photo"

    /**
     * Resolved from Koin on first use, not when the object is initialized.
     */
    private val serverTime: ServerTime by lazy {
        App.sKoinContext.get<ServerTime>()
    }

    /**
     * Guards the single temp file and the SimpleDateFormat instances, which are not thread-safe.
     */
    private val lock = Object()

    /**
     * UTC is used because EXIF GPS date and time stamps are defined in UTC.
     */
    private val gpsDateFormat = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    private val gpsTimeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    private fun convertLatLngToRationale(value: Double): String {
        // abs drops the sign because the hemisphere goes into the separate ref tag. For example,
        // 55.7558 becomes "55:45:20.88", which gives seconds 20880 and "55/1,45/1,20880/1000".
        val latLngString = Location.convert(abs(value), Location.FORMAT_SECONDS)
        val latLngSplit = latLngString.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val seconds = (latLngSplit[2].replace(
            ',',
            '.'
        ).toDouble() * 1000).toInt()
        return "${latLngSplit[0]}/1,${latLngSplit[1]}/1,$seconds/1000"
    }

    /**
     * Returns latitude and longitude, or null when the bytes hold no GPS tags; any parse error is
     * logged and also gives null.
     */
    fun getLatLong(data: ByteArray): DoubleArray? {
        ByteArrayInputStream(data).use {
            return try {
                val exifInterface = ExifInterface(it)

                exifInterface.latLong
            } catch (e: Exception) {
                ErrorLogger.log(e)

                null
            }
        }
    }

    /**
     * Write EXIF information to source that included in the [data]
     *
     * @return new byte array that includes source data and given EXIF info
     */
    fun updateExif(
        context: Context,
        data: ByteArray,
        width: Int,
        height: Int,
        latitude: Double,
        longitude: Double,
        direction: Double
    ): ByteArray = synchronized(lock) {
        // ExifInterface can only save attributes to a file, so the bytes are first written to a
        // temp path.
        LocalTempStorageManager.saveFile(context, PHOTO_NAME, data)
        val fullPath = LocalTempStorageManager.getFullPath(context, PHOTO_NAME)

        try {
            val exifInterface = ExifInterface(fullPath)
            // Uses the server clock rather than the device clock for the GPS stamps.
            val date = Date(serverTime.realTime)
            exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, "1")
            exifInterface.setAttribute(ExifInterface.TAG_IMAGE_WIDTH, width.toString())
            exifInterface.setAttribute(ExifInterface.TAG_IMAGE_LENGTH, height.toString())
            exifInterface.setAttribute(ExifInterface.TAG_MAKE, "Android")
            exifInterface.setAttribute(ExifInterface.TAG_MODEL, Utils.getDeviceName())
            exifInterface.setAttribute(ExifInterface.TAG_GPS_DATESTAMP, gpsDateFormat.format(date))
            exifInterface.setAttribute(ExifInterface.TAG_GPS_TIMESTAMP, gpsTimeFormat.format(date))
            exifInterface.setAttribute(ExifInterface.TAG_GPS_IMG_DIRECTION, direction.toString())
            exifInterface.setAttribute(ExifInterface.TAG_GPS_IMG_DIRECTION_REF, "T")
            exifInterface.setAttribute(
                ExifInterface.TAG_GPS_LATITUDE,
                convertLatLngToRationale(latitude)
            )
            // Exactly 0.0 gets "S", and likewise "W" below, since only values above zero count as
            // N or E.
            exifInterface.setAttribute(
                ExifInterface.TAG_GPS_LATITUDE_REF,
                if (latitude > 0) "N" else "S"
            )
            exifInterface.setAttribute(
                ExifInterface.TAG_GPS_LONGITUDE,
                convertLatLngToRationale(longitude)
            )
            exifInterface.setAttribute(
                ExifInterface.TAG_GPS_LONGITUDE_REF,
                if (longitude > 0) "E" else "W"
            )
            exifInterface.saveAttributes()
        } catch (e: Exception) {
            ErrorLogger.log(e, "Exception")
        }

        // Reads the file as saved by saveAttributes, then removes it before returning, so the next
        // call starts from a fresh file.
        LocalTempStorageManager.getFileContent(context, PHOTO_NAME).also {
            LocalTempStorageManager.removeFile(context, PHOTO_NAME)
        }
    }
}
