package ru.renviria.moshelper.di.modules

/**
 * File name of the app's main Room database (AppDatabase), named like the inspector and logger
 * databases beside it.
 */
object ActTrackDatabase {
    const val DB_NAME = "mosHelperDev"
}
