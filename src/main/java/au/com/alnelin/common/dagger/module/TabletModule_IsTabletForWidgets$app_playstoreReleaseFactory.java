/*
 * Declares the Dagger Factory for TabletModule's Boolean IsTabletForWidgets binding.
 */
package au.com.alnelin.common.dagger.module;

import dagger.internal.Factory;

public final class TabletModule_IsTabletForWidgets$app_playstoreReleaseFactory implements Factory<Boolean> {

    @Override public Boolean get() {
        throw null;
    }
}
