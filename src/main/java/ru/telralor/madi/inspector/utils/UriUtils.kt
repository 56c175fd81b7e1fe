package ru.telralor.madi.inspector.utils

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

/**
 * Определение MIME-типа по [Uri].
 *
 * @param uri [Uri]
 * @return MIME-тип или null, если его не удалось определить
 */
fun getMimeType(uri: Uri): String? {
    // The extension is read from the Uri's string form, so a Uri whose path has no extension gives
    // null instead of a type.
    val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
    return extension?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
}

/**
 * Получение [Uri] из [File].
 *
 * @param context контекст
 * @param file [File]
 * @param fileProviderName имя провайдера, добавляемое к имени пакета
 */
fun getUriFromFile(context: Context, file: File, fileProviderName: String): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.$fileProviderName", file)
