/*
 * Persists overlay arrays as JSON strings in preferences, with one key per index made by appending
 * the index to a fixed prefix.
 */
package au.com.alnelin.inlinemaps.data

import au.com.alnelin.common.content.PreferenceService
import com.google.gson.Gson
import com.alnelin.api.models.maps.Map
import io.reactivex.Maybe

class LocalRepositoryImpl(
        private val preferenceService: PreferenceService,
        private val gson: Gson)
    : LocalRepository {

        override fun saveOverlayData(data: Array<Map>, index: Int) {
        // Overwrites any earlier value stored for the same index.
        preferenceService
            .putString(
                key = KEY_HAZARD_MAPS_RESPONSE + index,
                value = gson.toJson(data)
            )
    }

    override fun loadOverlayData(index: Int) : Maybe<Array<Map>> {
        return preferenceService
            .getStringOrDefault(KEY_HAZARD_MAPS_RESPONSE + index, null)?.let {
                val data = gson.fromJson(it, Array<Map>::class.java)
                Maybe.create<Array<Map>> { emitter -> emitter.onSuccess(data) }
            } ?: Maybe.empty()
    }

    companion object {
        private const val KEY_HAZARD_MAPS_RESPONSE = "weather_info_inline_map_api_response"
    }
}
