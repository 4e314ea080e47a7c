package au.com.alnelin.common.repository

import au.com.alnelin.common.preferences.SharedPreferenceService
import com.alnelin.api.models.warnings.Warning
import com.google.gson.Gson
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalRepositoryTest {

    /** Warnings cached for a location come back for that location only (WarningListSync reads them first). */
    @Test
    fun cachedWarningsArePerLocation() {
        val repository: ILocalRepository =
            LocalRepository(SharedPreferenceService(RuntimeEnvironment.getApplication()), Gson())
        val warnings = arrayOf(Warning())
        repository.saveWarnings(60, 5, warnings)
        assertSame(warnings, repository.findWeatherById(5).blockingGet())
        assertNull(repository.findWeatherById(6).blockingGet())
    }
}
