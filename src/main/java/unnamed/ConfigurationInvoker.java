/*
 * A no-argument callback that passes its stored MapConfiguration to its stored notifier on each
 * invocation. It discards the notifier's result and returns Unit.
 */
package unnamed;

import au.com.alnelin.common.model.MapConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every family does the same thing: it passes this.configuration to this.notifier and returns Unit, so
 * this.family changes nothing in behaviour.
 */
public final class ConfigurationInvoker implements Function0 {
    public final int family;
    public final Function1 notifier;
    public final MapConfiguration configuration;

    /**
     * Nothing is checked here, so a null notifier only fails later, with NullPointerException,
     * when invoke runs.
     */
    public ConfigurationInvoker(Function1 notifier, MapConfiguration configuration, int family) {
        this.family = family;
        this.notifier = notifier;
        this.configuration = configuration;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.family) {
            case 0:
                this.notifier.invoke(this.configuration);
                return unit;
            case 1:
                this.notifier.invoke(this.configuration);
                return unit;
            default:
                this.notifier.invoke(this.configuration);
                return unit;
        }
    }
}
