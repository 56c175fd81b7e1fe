package ru.renviria.moshelper.di.modules

/**
 * The main Room database's file name as AppModule.kt (not built) gives it; the built module names
 * that database through DatabaseNameDefinition.
 */
object ActTrackDatabase {
    const val DB_NAME = "mosHelperDev"
}
