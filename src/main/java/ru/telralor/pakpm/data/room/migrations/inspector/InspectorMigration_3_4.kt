/*
 * Upgrades the inspector database from version 3 to 4 by adding latitude and longitude columns to
 * offense_fixations; rows already stored get 0.0 for both.
 */
package ru.telralor.pakpm.data.room.migrations.inspector

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object InspectorMigration_3_4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `offense_fixations` ADD `latitude` REAL NOT NULL DEFAULT(0.0)")
        database.execSQL("ALTER TABLE `offense_fixations` ADD `longitude` REAL NOT NULL DEFAULT(0.0)")
    }
}
