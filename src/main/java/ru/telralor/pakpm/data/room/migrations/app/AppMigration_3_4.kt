/*
 * Adds photo_count and derives it from state, then folds state 51 into 50.
 */
package ru.telralor.pakpm.data.room.migrations.app

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AppMigration_3_4 : Migration(3, 4) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.apply {
      execSQL("ALTER TABLE `offense_stages` ADD `photo_count` INTEGER NOT NULL DEFAULT 0")
      // The updates run in order and overwrite each other: state 52 gets 1, then 2, then 3; state
      // 51 gets 2 before its state becomes 50.
      execSQL("UPDATE `offense_stages` SET `photo_count` = 1 WHERE `state` > 4")
      execSQL("UPDATE `offense_stages` SET `photo_count` = 2 WHERE `state` > 50")
      execSQL("UPDATE `offense_stages` SET `photo_count` = 3 WHERE `state` > 51")
      execSQL("UPDATE `offense_stages` SET `state` = 50 WHERE `state` = 51")
    }
  }
}
