package ru.telralor.pakpm.data.domain

import android.location.Location
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ru.telralor.pakpm.data.localServer
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.data.startNetworkKoin

@RunWith(RobolectricTestRunner::class)
class CheckTaskZoneUseCaseTest {
    private val server = localServer()
    private val koin = startNetworkKoin(server)

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    private fun at(latitude: Double, longitude: Double) = Location("").also {
        it.latitude = latitude
        it.longitude = longitude
    }

    @Test
    fun zonesAllowTypesInsideOrNearTheirShapes() = runBlocking {
        // Type 1: two squares split by an empty entry; type 2: a line; type 3: allowed, no shape.
        server.enqueue(MockResponse().setBody("""{"allowed_types":[1,2,3],"allowed_zones":{
            "1":{"poly":[[55.75,37.60],[55.75,37.61],[55.76,37.61],[55.76,37.60],[55.75,37.60],[],
                         [55.80,37.70],[55.80,37.71],[55.81,37.71],[55.81,37.70],[55.80,37.70]]},
            "2":{"lines":[[55.70,37.50],[55.70,37.52]]}}}"""))
        val here = at(55.755, 37.605)
        val useCase = CheckTaskZoneUseCase(GetTasksUseCase(koin.get()))
        val tasks = GetTasksUseCase(koin.get()).execute(here)
        assertEquals("/api/tasks/check?lat=55.755&lon=37.605", server.takeRequest().path)

        // Metres as degrees of latitude.
        val step = SettingsService.gpsTaskszoneMaxDistance / 111_195.0
        assertEquals(true, useCase.execute(1, tasks, here))
        assertEquals(true, useCase.execute(1, tasks, at(55.805, 37.705)))
        assertEquals(true, useCase.execute(1, tasks, at(55.75 - step / 2, 37.605)))
        assertEquals(false, useCase.execute(1, tasks, at(55.75 - step * 3, 37.605)))
        assertEquals(true, useCase.execute(2, tasks, at(55.70 + step / 2, 37.51)))
        assertEquals(false, useCase.execute(2, tasks, here))
        assertEquals(false, useCase.execute(3, tasks, here))
        assertEquals(false, useCase.execute(4, tasks, here))
        assertEquals(false, useCase.execute(1, tasks, null))
    }
}
