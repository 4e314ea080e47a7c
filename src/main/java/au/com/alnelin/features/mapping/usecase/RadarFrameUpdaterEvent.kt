/*
 * RadarFrameUpdater publishes these events: a progress message with a loading flag, or new radar
 * maps with their units.
 */
package au.com.alnelin.features.mapping.usecase

import au.com.alnelin.features.mapping.model.ExtendedMap

import com.alnelin.api.client.Units

sealed class RadarFrameUpdaterEvent{
    class Progress(val message: String, val isLoading: Boolean):RadarFrameUpdaterEvent()
    class RadarUpdate(val radarMaps: Array<ExtendedMap>, val units: Units):RadarFrameUpdaterEvent()
}
