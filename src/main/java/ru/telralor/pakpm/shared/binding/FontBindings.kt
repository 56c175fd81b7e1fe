/*
 * Resolves fonts for TextViews bound through the "font" attribute. bindFont asks getFont, which
 * works out a weight from the name suffix or from the current typeface, then looks in FontCache
 * under name plus weight. On a miss it loads either a bundled asset font or an encrypted asset,
 * which decryptXms writes to a cache file before it is loaded. Any failure falls back to the
 * typeface passed in.
 */
package ru.telralor.pakpm.shared.binding

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

import androidx.databinding.BindingAdapter

import logging.ErrorLogger

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import ru.renviria.moshelper.util.Utils

/**
 * Декриптует основной файл с шрифтами.
 */
@Throws(
    IOException::class,
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
/**
 * Reads the whole stream into memory first, because doFinal is given the complete ciphertext in
 * one call; the output file is overwritten with the plaintext, and the input stream is not closed
 * here.
 */
fun decryptXms(inputStream: InputStream, outputFile: File) {
    // Ключ AES: подставьте настоящее значение
    val key: ByteArray = ByteArray(16)

    val keySpec = SecretKeySpec(key, "AES")

    val ivSpec = IvParameterSpec(
        byteArrayOf(
            0x77, 0x66, 0x55, 0x44,
            0x33, 0x22, 0x11, 0x00,
            0x00, 0x11, 0x22, 0x33,
            0x44, 0x55, 0x66, 0x77
        )
    )

    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    // CBC with PKCS5 padding means the ciphertext length must be a whole number of 16-byte blocks,
    // or doFinal throws.
    cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)

    val buffer = ByteArray(1024)
    val arrayOutputStream = ByteArrayOutputStream()
    var count = inputStream.read(buffer)
    do {
        arrayOutputStream.write(buffer, 0, count)
        count = inputStream.read(buffer)
    } while (count != -1)

    FileOutputStream(outputFile).apply {
        write(cipher.doFinal(arrayOutputStream.toByteArray()))
        flush()
        close()
    }
}

/**
 * Возвращает шрифт по имени с учётом начертания, кэшируя его в [FontCache].
 * При ошибке возвращает шрифт по умолчанию.
 */
fun getFont(context: Context, fontname: String, default: Typeface): Typeface {
    var hmm: Field? = null
    var font: Typeface? = null
    try {
        // The weight comes from the suffix: "-light" gives 300, "-bold" 500 and "-regular" 400.
        // Any other name takes the weight of the default typeface, so "title-bold" is cached as
        // "title-bold-500".
        val weight = if (fontname.endsWith("-light")) 300 else if (fontname.endsWith("-bold")) 500 else if (fontname.endsWith(
                "-regular"
            )
        ) 400 else try {
            // Reads the private mWeight field of the fallback typeface; any exception on the way,
            // such as the field not existing, gives 400.
            hmm = default.javaClass.getDeclaredField("mWeight")
            hmm.isAccessible = true
            hmm.get(default) as Int
        } catch (e: Exception) {
            400
        }
        // Because the key holds the resolved weight, one name can have several cached typefaces,
        // one per weight.
        font = FontCache.fonts[fontname + "-" + weight]
        if (font == null) {
            // Only "road-numbers" loads its own plain asset; every other name shares the encrypted
            // family chosen by weight.
            if (fontname == "road-numbers") {
                /* отдельный шрифт */
                font = Typeface.createFromAsset(context.assets, "fonts/RoadNumbers2.0.ttf")
            } else {
                /* общий шрифт */
                val dir = Utils.getCacheDir(context, "xms")

                // Не расчехленная версия шрифта
                val fontBinary: InputStream = if (weight < 400) {
                    // Weights below 400 take the light file, weights above 400 the bold one, and
                    // exactly 400 the regular one.
                    context.assets.open("xmsl.bin")
                } else if (weight > 400) {
                    context.assets.open("xmsb.bin")
                } else {
                    context.assets.open("xmsr.bin")
                }

                // The file name keeps the hundreds digit, so 500 gives xms5.bin and each weight
                // gets its own decrypted copy.
                val file = File(dir, "xms${weight / 100}.bin")

                // Расковыривание шрифта
                decryptXms(fontBinary, file)

                // Загрузка шрифта из файла.
                font = Typeface.createFromFile(file)
            }
            // Both kinds of font are cached, so later calls for the same key skip decryption and
            // file loading.
            FontCache.fonts[fontname + "-" + weight] = font
        }
    } catch (e: java.lang.Exception) {
        // On any exception nothing is cached and the caller gets the default typeface back.
        ErrorLogger.error(e, "Can't fint font %s.", fontname)
        font = null
    }
    return font ?: default
}

@BindingAdapter("font")
fun bindFont(view: TextView, fontname: String) {
    try {
        // The view's current typeface is the fallback, so a failed lookup leaves the font
        // unchanged; throwables are logged, not rethrown.
        view.typeface = getFont(view.context, fontname, view.typeface)
    } catch (t: Throwable) {
        ErrorLogger.error(t, "Can't bind font.")
    }
}
