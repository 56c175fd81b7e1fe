package ru.telralor.madi.inspector.ui.activities

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.ByteArrayOutputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothSocket
import ru.telralor.madi.inspector.InspectorTest
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.common.printer.ProtocolPrint

/** Robolectric's Bluetooth socket, which also hands each connected socket to the test's printer. */
@Implements(BluetoothSocket::class)
class PrinterSocketShadow : ShadowBluetoothSocket() {
    @Implementation
    override fun connect() {
        super.connect()
        connected.add(this)
    }

    companion object {
        val connected = LinkedBlockingQueue<ShadowBluetoothSocket>()
    }
}

/** Printing a sent protocol on a Bluetooth printer, and the print template. */
@Config(shadows = [PrinterSocketShadow::class])
class ProtocolPrintingActivityTest : InspectorTest() {

    /** The printer: keeps what it is sent and answers each status query with "idle". */
    private fun printer(socket: ShadowBluetoothSocket, received: ByteArrayOutputStream): Thread =
        Thread {
            val input = socket.outputStreamSink
            val status = "{ST?}".toByteArray()
            while (true) {
                val b = try { input.read() } catch (e: Exception) { -1 }
                if (b < 0) break
                synchronized(received) { received.write(b) }
                val bytes = received.toByteArray()
                if (bytes.size >= status.size && bytes.copyOfRange(bytes.size - status.size, bytes.size).contentEquals(status)) {
                    socket.inputStreamFeeder.write("E:N;S:I".toByteArray()); socket.inputStreamFeeder.flush()
                }
            }
        }.apply { isDaemon = true; start() }

    @Test
    fun sentProtocolIsPrintedOnTheChosenPrinter() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val protocol = fixate(openInspector(), "Стоянка на озеленённой территории")
        fillProtocol(protocol)
        page(protocol, 2)
        click(root(protocol), "Отправить и распечатать")
        val printing = waitFor("the printing screen") { protocol.isFinishing.takeIf { it } }.let { follow(protocol) }
        val preview = waitFor("the preview") { (printing.findViewById<ImageView>(R.id.preview_image_view).drawable as? BitmapDrawable)?.bitmap }
        record(printing, "printing")

        printing.findViewById<android.view.View>(R.id.device_button).performClick()
        idle()
        for ((mac, name) in listOf("00:17:AC:12:34:56" to "Принтер", "AA:BB:CC:00:11:22" to "Телефон")) {
            val device = ShadowBluetoothDevice.newInstance(mac).also { shadowOf(it).setName(name) }
            app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        }
        idle(10)
        val found = views(dialog()).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue("Принтер" in found && "Телефон" !in found)
        click(dialog(), "Принтер")

        printing.findViewById<android.view.View>(R.id.minus_button).performClick()
        printing.findViewById<android.view.View>(R.id.plus_button).performClick()
        idle()
        assertEquals("2", printing.findViewById<TextView>(R.id.count_text_view).text.toString())
        printing.findViewById<android.view.View>(R.id.print_button).performClick()
        val socket = PrinterSocketShadow.connected.poll(10, TimeUnit.SECONDS)!!
        val received = ByteArrayOutputStream()
        val printer = printer(socket, received)
        val deadline = System.currentTimeMillis() + 60_000
        while (printer.isAlive && System.currentTimeMillis() < deadline) idle()
        assertTrue(!printer.isAlive)

        // Sent: the printer's init, then per copy the picture in strips of at most 255 rows.
        val sent = synchronized(received) { received.toByteArray() }
        assertArrayEquals(byteArrayOf(27, 64), sent.copyOf(2))
        val raster = strips(sent)
        assertEquals(2, raster.size)
        val rows = raster[0].size / (preview.width / 8)
        assertEquals(preview.height, rows)
        assertTrue(raster[0].contentEquals(raster[1]))
        // The rows are the preview's dark pixels: the rendered protocol.
        assertEquals(dark(preview, 100), (0 until preview.width).count { x -> raster[0][100 * preview.width / 8 + x / 8].toInt() and (0x80 shr (x % 8)) != 0 })
        assertTrue(dark(preview, 100) + dark(preview, 40) > 0)
    }

    private fun dark(bitmap: Bitmap, y: Int) = (0 until bitmap.width).count { x ->
        val p = bitmap.getPixel(x, y)
        android.graphics.Color.alpha(p) / 256.0f * (256 - (android.graphics.Color.red(p) + android.graphics.Color.green(p) + android.graphics.Color.blue(p)) / 3) > 127
    }

    /** The pictures in the printer's stream: ESC V n1 n2 headers, each followed by n rows of 104 bytes. */
    private fun strips(sent: ByteArray): List<ByteArray> {
        val copies = mutableListOf<ByteArray>()
        var i = 2
        var current = ByteArrayOutputStream()
        while (i < sent.size) {
            if (sent[i] == 27.toByte() && sent[i + 1] == 86.toByte()) {
                val rows = (sent[i + 2].toInt() and 0xff) * 256 + (sent[i + 3].toInt() and 0xff)
                current.write(sent, i + 4, rows * 104)
                i += 4 + rows * 104
            } else {
                if (sent[i] == 27.toByte() && sent[i + 1] == 64.toByte() || sent[i] == 10.toByte() && current.size() > 0) {
                    if (current.size() > 0) copies += current.toByteArray()
                    current = ByteArrayOutputStream()
                }
                i++
            }
        }
        if (current.size() > 0) copies += current.toByteArray()
        return copies
    }

    @Test
    fun templateDropsGroupsWithoutValuesAndHidesEntitiesByTheirKey() {
        val template = """[{"value": "{Нарушитель: %violator.Surname%}{ %violator.Name%}"},
            {"value": "Присутствовал", "key": "violator.present", "keyInvert": false}]"""
        fun print(data: Map<String, Any?>) = ProtocolPrint(template, ObjectMapper(), 832).apply { fill(data) }.generateBitmap()
        fun ink(bitmap: Bitmap) = (0 until bitmap.height).sumOf { dark(bitmap, it) }
        val full = print(mapOf("violator.surname" to "Иванов", "violator.Name" to "Иван", "violator.present" to true))
        val hidden = print(mapOf("violator.surname" to "Иванов", "violator.Name" to "Иван", "violator.present" to false))
        val empty = print(mapOf("violator.present" to false))
        assertTrue(full.height > hidden.height)
        assertTrue(ink(hidden) > 0)
        assertEquals(0, ink(empty))
    }
}
