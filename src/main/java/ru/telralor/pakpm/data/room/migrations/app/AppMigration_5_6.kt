/*
 * Adds the public column to offenses only when it seems to be missing.
 */
package ru.telralor.pakpm.data.room.migrations.app

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AppMigration_5_6 : Migration(5, 6) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.query("SELECT * from offenses limit 1")
      ?.also { cursor ->
        cursor.moveToFirst()
        // Any existing column whose name contains "public" counts as present, which avoids a
        // duplicate-column error.
        if (cursor.columnNames?.firstOrNull { it.contains("public") } == null) {
          database.execSQL("ALTER TABLE `offenses` ADD `public` INTEGER NOT NULL DEFAULT 0")
        }
        cursor.close()
      }
  }
}
