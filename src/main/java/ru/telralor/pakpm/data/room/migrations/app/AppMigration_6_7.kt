/*
 * Adds canPublish to offenses; SQLite needs the default because the added column is NOT NULL, so
 * existing rows get 0.
 */
package ru.telralor.pakpm.data.room.migrations.app

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AppMigration_6_7 : Migration(6, 7) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.apply {
      execSQL("ALTER TABLE `offenses` ADD `canPublish` INTEGER NOT NULL DEFAULT 0")
    }
  }
}
