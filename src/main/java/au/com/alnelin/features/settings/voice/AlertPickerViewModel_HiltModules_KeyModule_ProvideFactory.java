/*
 * Dagger Factory whose get() always returns Boolean.TRUE; InstanceHolder is an empty nested class.
 */
package au.com.alnelin.features.settings.voice;

import dagger.internal.Factory;

public final class AlertPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {}
}
