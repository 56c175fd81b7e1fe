/*
 * Drives a Bluetooth RFCOMM printer: connect opens a socket, printBitmap scales an image to 832
 * pixels wide, packs it one bit per pixel and streams it in bands of up to 255 rows, and
 * disconnect sends a reset query and closes the socket. All suspend functions switch to one
 * single-thread dispatcher shared by every instance, so their blocking socket work runs on that
 * thread. Every write reads the socket field, and when it is null writes do nothing. writeFailed
 * is cleared at each print start and set by write errors, giving printBitmap's result.
 */
package ru.telralor.madi.inspector.common.printer

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import logging.ErrorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import java.io.IOException
import java.nio.charset.Charset
import java.util.UUID
import kotlin.coroutines.CoroutineContext

class BluetoothPrinter : CoroutineScope {
    companion object {
        val SERVICE_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
        /**
         * Lives in the companion, so every instance shares this one thread.
         */
        private val coroutineDispatcher = newSingleThreadContext("BTE Printer")
        /**
         * A multiple of 8, so each row packs into whole bytes: 832 / 8 = 104 bytes per row.
         */
        const val imageWidth = 832
    }

    internal var socket: BluetoothSocket? = null

    private var writeFailed = false

    override val coroutineContext: CoroutineContext
        get() = coroutineDispatcher

    /**
     * Returns true only when socket.connect() succeeds; every other path ends at the false below.
     * If the adapter is off, enable() is called without waiting for it to finish.
     */
    suspend fun connect(address: String): Boolean = withContext(coroutineContext) {
        try {
            ErrorLogger.log("Trying to connect with %s", address)
            val btAdapter = BluetoothAdapter.getDefaultAdapter().apply { if (!isEnabled)
                enable()
            }

            val dev = btAdapter.getRemoteDevice(address)
            // A creation error gives null, which leads to the "Socket is null" warning.
            val rfcommSocket = dev?.let {
                try {
                    it.createInsecureRfcommSocketToServiceRecord(SERVICE_UUID)
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }

            }
            rfcommSocket?.let {socket ->
                btAdapter.cancelDiscovery()
                try {
                    socket.connect()
                    // Stored only after a successful connect, so a failed attempt leaves the field
                    // unchanged.
                    this@BluetoothPrinter.socket = socket
                    ErrorLogger.logInfo("Printer connected: "+dev?.name)
                    return@withContext true
                } catch (e: IOException) {
                    e.printStackTrace()
                }


            } ?: ErrorLogger.logWarning("Socket is null")
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
        ErrorLogger.logErrorMessage("Connection failed!")
        return@withContext false
    }
    suspend fun printBitmap(bitmap: Bitmap): Boolean = withContext(coroutineContext) {

        val bitmapToPrint = if (bitmap.width!=imageWidth) {
            // Keeps the aspect ratio with integer math: a 416x300 bitmap becomes 832x600.
            // resizeBitmap recycles the passed bitmap by default.
            val height = (bitmap.height * imageWidth / bitmap.width)
            resizeBitmap(bitmap, imageWidth, height)
        } else
            bitmap

        val rawBitmap = encodeBitmap(bitmapToPrint)

        ErrorLogger.log("Sum of bytes: %d", bitmapToPrint.width * bitmapToPrint.height / 8)

        // Start printer
        writeFailed = false
        initialize()

        var wrote = 0
        val maxChunkSize =255
        while (wrote < bitmapToPrint.height) {
            // Rows in this band: for 600 rows the bands are 255, 255 and 90.
            val actualChunkSize = Math.min(bitmapToPrint.height, wrote + maxChunkSize) - wrote
            // Byte offset of the band's first row, at 104 bytes per row.
            val start = wrote * bitmapToPrint.width / 8
            val length = actualChunkSize * bitmapToPrint.width / 8

            // Bytes 27, 86, then the band's row count as high and low bytes: 255 rows gives 0,
            // 255.
            val header = byteArrayOf(27, 86,
                    (actualChunkSize / 256).toByte(), (actualChunkSize % 256).toByte())

            val chunk = rawBitmap.slice(IntRange(start, length + start - 1)).toByteArray()
            writeCommand(header, "header")
            writeCommand(chunk, "bitmap")
            // Waits at least 100 ms, then keeps polling until the status reply no longer contains
            // "S:P".
            do  {
                delay(100)
            } while (isPrinting())

            // Overshoots on the last band, which ends the loop.
            wrote += maxChunkSize
        }
        writeLinebreak(2)
        delay(1000)

        return@withContext !writeFailed
    }

    private fun resizeBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int, recycle: Boolean = true): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // Create a matrix for the manipulation
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        // Filtering off gives nearest-neighbour scaling.
        val output = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
        if (recycle) bitmap.recycle()
        return output
    }

    /**
     * Packs pixels row by row, eight per byte, leftmost pixel in the highest bit; a set bit marks
     * a dark pixel.
     */
    internal fun encodeBitmap(bitmap: Bitmap): ByteArray {
        val pixels = IntArray(bitmap.width * bitmap.height)
        val output = ByteArray(bitmap.width * bitmap.height / 8)
        var i = 0
        while (i < bitmap.width * bitmap.height / 8) {
            output[i] = 0
            i++
        }
        var index = 0
        var pixelIndex = 0
        val h = bitmap.height
        val w = bitmap.width
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        while (pixelIndex < w * h) {
            val alpha = Color.alpha(pixels[pixelIndex])
            val pixel = pixels[pixelIndex++]
            val R = Color.red(pixel)
            val G = Color.green(pixel)
            val B = Color.blue(pixel)
            // Darkness scaled by alpha: opaque black gives 255, opaque mid-gray 128 gives 127.5,
            // white about 1, a transparent pixel 0.
            val red = alpha / 256.0f * (256 - (R + G + B) / 3)
            // Only values above 127 set a bit, so opaque gray 128 still prints.
            if (red > 127) {
                // The shift is 7 - index % 8; each bit is added once to a zeroed byte, so the sum
                // equals a bitwise OR.
                output[index / 8] = (output[index / 8] + (1 shl 7 - index % 8)).toByte()
            }
            index++
        }
        return output
    }

    internal fun initialize() {
        val init = byteArrayOf(27, 64)
        writeCommand(init, "init")
    }

    private fun reset() {
        // writeQuery prefixes the text with the 0x1b byte.
        writeQuery("{RE!}")
    }

    private fun writeText(message: String) {
        val msgBytes = message.toByteArray(Charset.forName("ASCII"))
        writeCommand(msgBytes, "text")
    }

    internal fun writeLinebreak(count: Int = 1) {
        repeat (count) {
            writeCommand(byteArrayOf(10), "linebreak")
        }
    }

    /**
     * Sends the status query and does one read into a 256-byte buffer; a thrown error or a null
     * stream gives an empty reply.
     */
    private fun status(): String{
        val inputStream = socket?.inputStream
        val buffer = ByteArray(256)
        val available = try {
            writeQuery("{ST?}")
            inputStream?.read(buffer) ?: 0
        } catch (e: Throwable) {
            ErrorLogger.logError(e)
            0
        }
        val response = String(buffer, 0, available)
        ErrorLogger.log(response)
        return response
    }

    /**
     * Case-insensitive match.
     */
    internal fun isPrinting() = status().contains("S:P", true)

    private fun isReady() = status().contains("E:N;S:I", true)


    /**
     * Only an IOException sets writeFailed; with no socket nothing is written and no failure is
     * flagged.
     */
    internal fun writeCommand(command: ByteArray, comment: String = "") {
        ErrorLogger.log("Sending %s; Size %d", comment, command.size)
        try {
            val btoStream = socket?.outputStream
            btoStream?.write(command)
            btoStream?.flush()
            ErrorLogger.log("Printing done")

        } catch (e: IOException) {
            writeFailed = true
            e.printStackTrace()
        }
    }

    /**
     * Unlike writeCommand this neither flushes nor sets writeFailed; errors are only logged.
     */
    private fun writeQuery(message: String) {
        val command: ByteArray
        command = byteArrayOf(0x1b)
        val queryBytes = byteArrayOf(*command, *message.toByteArray(Charset.forName("ASCII")))
        try {
            val outputStream = socket?.outputStream
            outputStream?.write(queryBytes)
        } catch (e: Throwable) {
            ErrorLogger.logError(e)
        }

    }

    /**
     * The socket field is cleared even when flushing or closing throws.
     */
    suspend fun disconnect() = withContext(coroutineContext){
        try {
            socket?.outputStream?.flush()
            reset()
            socket?.outputStream?.close()
            socket?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        socket = null
        ErrorLogger.logInfo("Connection closed")
    }
}
