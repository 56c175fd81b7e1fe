package infra

import app.location.tracking.TrackerController
import org.koin.dsl.module

/**
 * The app's infrastructure services: the location tracker that App and MainActivity start and stop.
 */
val infraModule = module {
    single { TrackerController(get()) }
}
