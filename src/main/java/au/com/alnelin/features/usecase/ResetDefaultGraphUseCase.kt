package au.com.alnelin.features.usecase

import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.features.graphs.DefaultGraphs
import io.reactivex.Single
import javax.inject.Inject

/**
 * Drops the saved default graphs of one screen ("Weather", "Rainfall", "Wind", "Tides", "Swell",
 * "UV"), so the screen shows its built-in graphs again. Emits the screen name.
 */
class ResetDefaultGraphUseCase @Inject constructor(private val preferenceService: PreferenceService) {

    fun execute(screenName: String): Single<String> = Single.fromCallable {
        preferenceService.remove(DefaultGraphs.defaultGraphsKey(screenName))
        preferenceService.remove(DefaultGraphs.defaultGraphsChangedKey(screenName))
        screenName
    }

    /**
     * Marks every screen's saved default graphs as reset when asked to after a location change, so
     * each screen loads its saved graphs again for the new place. The saved graphs are kept.
     */
    fun resetDefaultGraph(shouldResetDefaultGraph: Boolean, locationChanged: Boolean) {
        if (shouldResetDefaultGraph && locationChanged) {
            for (screenName in listOf("Weather", "Rainfall", "Wind", "Tides", "Swell", "UV")) {
                preferenceService.putBoolean(DefaultGraphs.defaultGraphsChangedKey(screenName), true)
            }
        }
    }
}
