package ru.telralor.pakpm.data.di

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import ru.telralor.pakpm.data.room.dao.LoggerDao
import ru.telralor.pakpm.data.room.dao.MessagesDao
import ru.telralor.pakpm.data.room.dao.OffenseFixationsDao
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.LogEventEntity
import ru.telralor.pakpm.data.room.entities.MessageEntity
import ru.telralor.pakpm.data.room.entities.OffenseFixation

/**
 * Each database file is made at version 1 by hand, then opened through databaseModule, so Room
 * runs every migration and checks the result against the entities.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseModuleTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val koin = startKoin {
        androidContext(context)
        modules(databaseModule, module {
            single(databaseNameQualifier) { "app.db" }
            single(databaseInspectorNameQualifier) { "inspector.db" }
            single(databaseLoggerNameQualifier) { "logger.db" }
        })
    }.koin

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun createVersion1(name: String, vararg sql: String) {
        object : SQLiteOpenHelper(context, name, null, 1) {
            override fun onCreate(db: SQLiteDatabase) = sql.forEach { db.execSQL(it) }
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }.writableDatabase.close()
    }

    @Test
    fun appDatabaseMigratesFromVersion1() = runBlocking {
        createVersion1(
            "app.db",
            "CREATE TABLE `offense_stages` (`id` INTEGER, `remote_id` INTEGER NOT NULL, `offense_type` INTEGER NOT NULL, `state` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `date` INTEGER NOT NULL, `check_road_sign` INTEGER NOT NULL, `auto_number` TEXT NOT NULL, `number_type` TEXT NOT NULL, `comment` TEXT NOT NULL, `address` TEXT, PRIMARY KEY(`id`))",
            "INSERT INTO `offense_stages` VALUES (1, 0, 7, 51, 'U1', 55.7, 37.6, 0, 0, 'A123AA77', '1', '', NULL)",
            "INSERT INTO `offense_stages` VALUES (2, 0, 7, 3, 'U2', 55.7, 37.6, 0, 0, 'B456BB77', '1', '', NULL)"
        )
        val stages = koin.get<OffenseStagesDao>()

        // Version 4 counts photos by state: 51 gets two, then is folded into 50.
        val folded = stages.withId(1)!!
        assertEquals(50.toShort(), folded.state)
        assertEquals(2, folded.photoCount)
        assertEquals(0, stages.withId(2)!!.photoCount)
    }

    @Test
    fun inspectorDatabaseMigratesFromVersion1() = runBlocking {
        createVersion1(
            "inspector.db",
            "CREATE TABLE `offense_fixations` (`id` INTEGER, `state` INTEGER NOT NULL, `offenses` TEXT NOT NULL, `uuid` TEXT NOT NULL, `date` INTEGER NOT NULL, `auto_number` TEXT NOT NULL, `number_type` TEXT NOT NULL, `photo_count` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL, `protocol_draft` TEXT NOT NULL, `protocol_completed` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
        val fixations = koin.get<OffenseFixationsDao>()

        val id = fixations.save(OffenseFixation().apply { relatedDocumentNumber = "0356"; latitude = 55.7 })
        assertEquals("0356", fixations.withId(id)!!.relatedDocumentNumber)
    }

    @Test
    fun loggerAndInMemoryDatabasesOpen() = runBlocking {
        val logger = koin.get<LoggerDao>()
        logger.save(LogEventEntity().apply { event = "start"; date = Date(1_000) })
        assertEquals(listOf("start"), logger.selectAll().map { it.event })

        // Blocking DAO calls may not run on the main thread here.
        withContext(Dispatchers.IO) {
            koin.get<MessagesDao>().insertOrReplace(listOf(MessageEntity().apply { files = listOf(MessageEntity.File()) }))
        }
    }
}
