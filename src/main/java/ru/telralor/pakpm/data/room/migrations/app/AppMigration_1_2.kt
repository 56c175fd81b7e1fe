/*
 * Creates the offenses table with id as primary key; IF NOT EXISTS leaves an existing table
 * untouched. Room checks the resulting schema against its entities after migrating, so the column
 * names, types and nullability here must match them exactly.
 */
package ru.telralor.pakpm.data.room.migrations.app

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AppMigration_1_2 : Migration(1, 2) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("CREATE TABLE IF NOT EXISTS `offenses` (`id` INTEGER NOT NULL, `auto_number` TEXT NOT NULL, `number_type` TEXT NOT NULL, `photo` TEXT NOT NULL, `status` INTEGER NOT NULL, `public_status` TEXT, `is_fined` INTEGER NOT NULL, `fined_times` INTEGER NOT NULL, `fix_times` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `date` INTEGER NOT NULL, `updated` INTEGER, `type` INTEGER NOT NULL, `fake_location` INTEGER NOT NULL, `parkno` INTEGER NOT NULL, `address` TEXT NOT NULL, `comment` TEXT, `fine_amount` INTEGER NOT NULL, `photos_data` TEXT, `sent_files_number` INTEGER NOT NULL, PRIMARY KEY(`id`))")
  }
}
