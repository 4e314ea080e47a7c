/*
 * Holds a BrazeConfig and, on each invoke, passes it to one of two static calls chosen by type.
 */
package unnamed;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.configuration.RuntimeAppConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class BrazeConfigProvider implements Function0 {
    public final int type;
    public final BrazeConfig config;

    public BrazeConfigProvider(BrazeConfig brazeConfig, int i) {
        this.type = i;
        this.config = brazeConfig;
    }

    @Override
    public final Object invoke() {
        // Type 0 selects Braze.e0. Every other value, negatives included, falls through to
        // RuntimeAppConfigurationProvider.a.
        switch (this.type) {
            case 0:
                return Braze.e0(this.config);
            default:
                return RuntimeAppConfigurationProvider.a(this.config);
        }
    }
}
