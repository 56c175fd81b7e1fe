/*
 * Adds combinedStream to offenses; the default is required for a NOT NULL added column and sets
 * existing rows to 0.
 */
package ru.telralor.pakpm.data.room.migrations.app

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AppMigration_8_9 : Migration(8, 9) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.apply {
      execSQL("ALTER TABLE `offenses` ADD `combinedStream` INTEGER NOT NULL DEFAULT 0")
    }
  }

}
