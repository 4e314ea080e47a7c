/*
 * Dagger Factory typed to RadarFrameUpdater, exposing get() for the dependency graph.
 */
package au.com.alnelin.features.mapping.usecase;

import dagger.internal.Factory;

public final class RadarFrameUpdater_Factory implements Factory<RadarFrameUpdater> {

    @Override
    public RadarFrameUpdater get() {
        throw null;
    }
}
