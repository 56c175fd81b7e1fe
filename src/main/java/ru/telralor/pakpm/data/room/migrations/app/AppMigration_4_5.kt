package ru.telralor.pakpm.data.room.migrations.app

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AppMigration_4_5 : Migration(4, 5) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // The OffenseStage columns declared after photo_count (added in 3 -> 4); no later step
    // touches offense_stages.
    database.apply {
      execSQL("ALTER TABLE `offense_stages` ADD `parkno` INTEGER NOT NULL DEFAULT 0")
      execSQL("ALTER TABLE `offense_stages` ADD `stream_id` INTEGER")
      execSQL("ALTER TABLE `offense_stages` ADD `stream_first_photo` TEXT")
      execSQL("ALTER TABLE `offense_stages` ADD `has_first_photo` INTEGER NOT NULL DEFAULT 0")
      execSQL("ALTER TABLE `offense_stages` ADD `first_photo_utc` INTEGER NOT NULL DEFAULT 0")
      execSQL("ALTER TABLE `offense_stages` ADD `is_fake_location_detected` INTEGER NOT NULL DEFAULT 0")
      execSQL("ALTER TABLE `offense_stages` ADD `latest_error` TEXT NOT NULL DEFAULT ''")
      execSQL("ALTER TABLE `offense_stages` ADD `upload_state` INTEGER NOT NULL DEFAULT 0")
    }
  }
}
