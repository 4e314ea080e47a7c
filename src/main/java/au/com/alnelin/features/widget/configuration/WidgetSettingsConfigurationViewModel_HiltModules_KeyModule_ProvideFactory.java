/*
 * Dagger factory whose get() always returns Boolean.TRUE for the
 * WidgetSettingsConfigurationViewModel key-module binding. It holds no state, and the nested
 * holder class is empty.
 */
package au.com.alnelin.features.widget.configuration;

import dagger.internal.Factory;

public final class WidgetSettingsConfigurationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {}
}
