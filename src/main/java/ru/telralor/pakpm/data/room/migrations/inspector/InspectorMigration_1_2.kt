/*
 * Upgrades the inspector database from schema version 1 to 2 by adding case_id, case_number and
 * document_number to offense_fixations.
 */
package ru.telralor.pakpm.data.room.migrations.inspector

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object InspectorMigration_1_2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite accepts an added NOT NULL column only with a non-null default, which every
        // existing row then receives.
        database.execSQL("ALTER TABLE `offense_fixations` ADD `case_id` INTEGER NOT NULL DEFAULT(0)")
        database.execSQL("ALTER TABLE `offense_fixations` ADD `case_number` TEXT NOT NULL DEFAULT('')")
        database.execSQL("ALTER TABLE `offense_fixations` ADD `document_number` TEXT NOT NULL DEFAULT('')")
    }
}
