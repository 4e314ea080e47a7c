package au.com.alnelin.features.camera.usecase

import au.com.alnelin.LocationInformation
import au.com.alnelin.common.preferences.SharedPreferenceService
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.repository.LocalRepository
import au.com.alnelin.features.camera.models.CameraType
import com.alnelin.api.models.Location
import com.alnelin.api.models.camera.Camera
import com.alnelin.api.models.camera.Player
import com.google.gson.Gson
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.alnelin.api.models.camera.CameraType as ApiCameraType

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CameraUseCaseTest {

    /** The camera list (browse cams) is nearest first, and the distance rule drops cameras beyond it. */
    @Test
    fun camerasAreListedNearestFirstWithinTheDistance() {
        val preferences = SharedPreferenceService(RuntimeEnvironment.getApplication())
        preferences.putString("country_specific_camera_option_visibility", """{"au":true,"uk":true,"us":true}""")
        val remote = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IRemoteRepository::class.java)) { _, method, _ ->
            if (method.name == "fetchAll") Single.just(arrayOf(camera("2", -33.80, 151.29), camera("1", -33.891, 151.274))) else null
        } as IRemoteRepository
        val here = Location().apply { latitude = -33.89; longitude = 151.27 }
        val useCase = CameraUseCase(LocalRepository(preferences, Gson()), remote, Gson(), object : LocationInformation {
            override val location = here
        })

        val (models, types) = useCase.fetchCameras(CameraParams(true, 5000.0, true)).blockingFirst()

        assertEquals(listOf(1), models.map { it.id })
        assertEquals("https://cams.example/1.m3u8", models[0].url)
        assertEquals(listOf<CameraType>(CameraType.SURF), types)
    }

    private fun camera(id: String, lat: Double, lng: Double) = Camera().apply {
        this.id = id
        name = "Camera $id"
        this.lat = lat
        this.lng = lng
        player = Player().apply { hlsURL = "https://cams.example/$id.m3u8" }
        cameraType = ApiCameraType().apply { name = "Surf" }
    }
}
