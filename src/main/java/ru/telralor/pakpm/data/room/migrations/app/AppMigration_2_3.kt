package ru.telralor.pakpm.data.room.migrations.app

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AppMigration_2_3 : Migration(2, 3) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // The favorite flag of offenses, the one Offense column no other step adds.
    database.execSQL("ALTER TABLE `offenses` ADD `favorite` INTEGER NOT NULL DEFAULT 0")
  }
}
