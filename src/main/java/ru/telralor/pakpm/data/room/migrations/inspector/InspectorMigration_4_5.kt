package ru.telralor.pakpm.data.room.migrations.inspector

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object InspectorMigration_4_5 : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The one OffenseFixation column that versions 3 and 4 lack; existing rows get empty text.
        database.execSQL("ALTER TABLE `offense_fixations` ADD `related_document_number` TEXT NOT NULL DEFAULT('')")
    }
}
