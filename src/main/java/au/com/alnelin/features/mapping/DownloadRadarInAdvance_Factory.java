/*
 * Factory binding for DownloadRadarInAdvance; get() builds an instance, discards it, then throws
 * NullPointerException.
 */
package au.com.alnelin.features.mapping;

import dagger.internal.Factory;

public final class DownloadRadarInAdvance_Factory implements Factory<DownloadRadarInAdvance> {
    @Override
    public final DownloadRadarInAdvance get() {
        new DownloadRadarInAdvance();
        throw null;
    }
}
