/*
 * Koin module that registers four Room databases as singletons, plus singleton DAOs that each take
 * their database from the container. Koin creates singles lazily, so a database is opened the
 * first time it or one of its DAOs is requested. The three file-backed databases take their file
 * names from qualified definitions, which must also resolve from the container.
 */
package ru.telralor.pakpm.data.di

import androidx.room.Room
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import ru.telralor.pakpm.data.room.AppDatabase
import ru.telralor.pakpm.data.room.InMemoryDatabase
import ru.telralor.pakpm.data.room.InspectorDatabase
import ru.telralor.pakpm.data.room.LoggerDatabase
import ru.telralor.pakpm.data.room.migrations.app.AppMigration_1_2
import ru.telralor.pakpm.data.room.migrations.app.AppMigration_2_3
import ru.telralor.pakpm.data.room.migrations.app.AppMigration_3_4
import ru.telralor.pakpm.data.room.migrations.app.AppMigration_4_5
import ru.telralor.pakpm.data.room.migrations.app.AppMigration_5_6
import ru.telralor.pakpm.data.room.migrations.app.AppMigration_6_7
import ru.telralor.pakpm.data.room.migrations.app.AppMigration_7_8
import ru.telralor.pakpm.data.room.migrations.app.AppMigration_8_9
import ru.telralor.pakpm.data.room.migrations.inspector.InspectorMigration_1_2
import ru.telralor.pakpm.data.room.migrations.inspector.InspectorMigration_2_3
import ru.telralor.pakpm.data.room.migrations.inspector.InspectorMigration_3_4
import ru.telralor.pakpm.data.room.migrations.inspector.InspectorMigration_4_5

val databaseModule = module {
    single {
        // The data lives only as long as this singleton, so it is lost when the process ends.
        Room.inMemoryDatabaseBuilder(
            androidContext(), InMemoryDatabase::class.java
        ).build()
    }
    single {
        // The migrations cover versions 1 through 9. For any stored version without a migration
        // path, fallbackToDestructiveMigration drops and recreates the tables, so that data is
        // lost. allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
        Room.databaseBuilder(
            androidContext(), AppDatabase::class.java, get(databaseNameQualifier)
        )
            .addMigrations(AppMigration_1_2)
            .addMigrations(AppMigration_2_3)
            .addMigrations(AppMigration_3_4)
            .addMigrations(AppMigration_4_5)
            .addMigrations(AppMigration_5_6)
            .addMigrations(AppMigration_6_7)
            .addMigrations(AppMigration_7_8)
            .addMigrations(AppMigration_8_9)
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }
    // Each DAO single holds the DAO of one shared database instance, so all consumers of a DAO use
    // the same connection pool.
    single { get<InMemoryDatabase>().messagesDao() }
    single { get<AppDatabase>().offenseStagesDao() }
    single { get<AppDatabase>().offensesDao() }
    single { get<AppDatabase>().geochatDao() }
    single {
        // There is no destructive fallback here, so Room throws on open if a stored version has no
        // migration path.
        Room.databaseBuilder(
            androidContext(),
            InspectorDatabase::class.java,
            get(databaseInspectorNameQualifier)
        )
            .addMigrations(InspectorMigration_1_2)
            .addMigrations(InspectorMigration_2_3)
            .addMigrations(InspectorMigration_3_4)
            .addMigrations(InspectorMigration_4_5)
            .build()
    }
    single {
        get<InspectorDatabase>().offenseFixationsDao()
    }

    single {
        // No migrations are added, so any schema version change over an existing file makes Room
        // throw on open.
        Room.databaseBuilder(
            androidContext(),
            LoggerDatabase::class.java,
            get(databaseLoggerNameQualifier)
        ).build()
    }
    single {
        get<LoggerDatabase>().loggerDao()
    }
}
