/*
 * Creates the geochat table with id as primary key and every column NOT NULL; IF NOT EXISTS leaves
 * an existing table untouched, and Room later checks this schema against its entities.
 */
package ru.telralor.pakpm.data.room.migrations.app

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AppMigration_7_8 : Migration(7, 8) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.apply {
      execSQL("CREATE TABLE IF NOT EXISTS `geochat` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `type` INTEGER NOT NULL, `category` INTEGER NOT NULL, `message` TEXT NOT NULL, `name_is_hidden` INTEGER NOT NULL, `additional_fields` TEXT NOT NULL, `images_number` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    }
  }

}
