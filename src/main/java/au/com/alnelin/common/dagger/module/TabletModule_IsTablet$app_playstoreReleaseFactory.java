/*
 * Declares the Dagger Factory for TabletModule's Boolean IsTablet binding.
 */
package au.com.alnelin.common.dagger.module;

import dagger.internal.Factory;

public final class TabletModule_IsTablet$app_playstoreReleaseFactory implements Factory<Boolean> {

    @Override public Boolean get() {
        throw null;
    }
}
