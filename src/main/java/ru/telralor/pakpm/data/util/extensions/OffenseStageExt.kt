/*
 * Maps an OffenseStage to media files named by its uuid in the "offense" cache directory and
 * checks which of them exist on disk. All photo paths come from getPhoto as "<uuid>_<name>.jpg",
 * so the has-checks and the count share that naming, while the video is "<uuid>_video.mp4".
 */
package ru.telralor.pakpm.data.util.extensions

import android.content.Context
import java.io.File
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.renviria.moshelper.util.Utils

/**
 * A null receiver yields null, which hasPhoto turns into false.
 */
fun OffenseStage?.getPhoto(context: Context, name: String): File? = if (this == null) null else {
    val dir = Utils.getCacheDir(context, "offense")
    File(dir, "${uuid}_$name.jpg")
}

fun OffenseStage?.hasPhoto(context: Context, name: String): Boolean {
    return getPhoto(context, name)?.exists() ?: false
}


fun OffenseStage.getPreviewPhoto(context: Context): File? =
    getPhoto(context, "photo1")

fun OffenseStage.getVideoFile(context: Context): File {
    val dir = Utils.getCacheDir(context, "offense")
    return File(dir, "${uuid}_video.mp4")
}

fun OffenseStage.hasTrafficSignPhoto(context: Context): Boolean =
    getPhoto(context, "traffic_sign")?.exists() ?: false

fun OffenseStage.hasBumperPhoto(context: Context): Boolean =
    getPhoto(context, "bumper_photo")?.exists() ?: false

fun OffenseStage.hasVideo(context: Context): Boolean =
    getVideoFile(context).exists()

fun OffenseStage.getPhotoCount(context: Context): Int {
    // Example: photoCount 2 with both the traffic sign and bumper files present gives 2 + 1 + 1 +
    // 1 = 5.
    var count = photoCount + 1
    if (hasTrafficSignPhoto(context)) count++
    if (hasBumperPhoto(context)) count++
    return count
}
