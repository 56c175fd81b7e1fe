/*
 * Upgrades the inspector database from version 2 to 3 by dropping offense_fixations and recreating
 * it, so any fixations stored before the upgrade are lost.
 */
package ru.telralor.pakpm.data.room.migrations.inspector

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object InspectorMigration_2_3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE `offense_fixations`")

        // The table was just dropped, so IF NOT EXISTS always creates it here; its columns must
        // match what Room expects for version 3, or Room's post-migration schema check fails.
        database.execSQL("CREATE TABLE IF NOT EXISTS `offense_fixations` (`id` INTEGER, `state` INTEGER NOT NULL, `offenses` TEXT NOT NULL, `uuid` TEXT NOT NULL, `date` INTEGER NOT NULL, `auto_number` TEXT NOT NULL, `number_type` TEXT NOT NULL, `photo_count` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL, `protocol_draft` TEXT NOT NULL, `protocol_completed` TEXT NOT NULL, `case_id` INTEGER NOT NULL, `case_number` TEXT NOT NULL, `document_number` TEXT NOT NULL, PRIMARY KEY(`id`))")
    }
}
