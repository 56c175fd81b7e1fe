package barcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BarcodeScanningTest {

    /** A QR code of the text, drawn with ZXing's encoder, 4 pixels a module, on a white margin. */
    private fun qrImage(text: String): InputImage {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
        return InputImage.fromBitmap(bitmap, 0)
    }

    /** Awaited off the main thread, as the camera view does. */
    private fun scan(options: BarcodeScannerOptions, image: InputImage): List<Barcode> =
        Executors.newSingleThreadExecutor().submit(Callable {
            Tasks.await(BarcodeScanning.getClient(options).process(image), 10, TimeUnit.SECONDS)
        }).get()

    @Test
    fun readsAQrCodeOnlyWhenItsFormatIsAmongTheRequested() {
        val image = qrImage("1234-5678-9012-3456")

        val aztecOnly = BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_AZTEC).build()
        assertTrue(scan(aztecOnly, image).isEmpty())

        val qrAndAztec = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_AZTEC, Barcode.FORMAT_QR_CODE)
            .build()
        val found = scan(qrAndAztec, image)
        assertEquals(listOf("1234-5678-9012-3456"), found.map { it.rawValue })
        assertEquals(Barcode.FORMAT_QR_CODE, found[0].format)
    }
}
