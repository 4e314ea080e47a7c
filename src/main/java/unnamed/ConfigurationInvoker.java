package unnamed;

import au.com.alnelin.common.model.MapConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every family does the same thing: it passes $configuration to $notifier and returns Unit, so
 * $family changes nothing in behaviour.
 */
public final class ConfigurationInvoker implements Function0 {
    public final int $family;
    public final Function1 $notifier;
    public final MapConfiguration $configuration;

    public ConfigurationInvoker(Function1 function1, MapConfiguration mapConfiguration, int i) {
        this.$family = i;
        this.$notifier = function1;
        this.$configuration = mapConfiguration;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MapConfiguration mapConfiguration = this.$configuration;
        Function1 function1 = this.$notifier;
        switch (this.$family) {
            case 0:
                function1.invoke(mapConfiguration);
                return unit;
            case 1:
                function1.invoke(mapConfiguration);
                return unit;
            default:
                function1.invoke(mapConfiguration);
                return unit;
        }
    }
}
