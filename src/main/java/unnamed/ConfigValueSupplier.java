/*
 * Supplies one configuration value on demand from a stored provider, with type choosing which of
 * eleven static readers is called with that provider.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConfigValueSupplier implements Function0 {
    public final int type;
    public final bo.app.y9 provider;

    @Override
    public final Object invoke() {
        bo.app.y9 configurationProvider = this.provider;
        // Values 0 to 9 each pick a specific reader; any other value, such as 10 or -1, uses the
        // default branch.
        switch (this.type) {
            case 0:
                return bo.app.mg.g(configurationProvider);
            case 1:
                return bo.app.mg.c(configurationProvider);
            case 2:
                return bo.app.mg.d(configurationProvider);
            case 3:
                return bo.app.mg.f(configurationProvider);
            case 4:
                return bo.app.o7.a(configurationProvider);
            case 5:
                return bo.app.qg.d(configurationProvider);
            case 6:
                return bo.app.qg.b(configurationProvider);
            case 7:
                return bo.app.qg.c(configurationProvider);
            case 8:
                return bo.app.yf.a(configurationProvider);
            case 9:
                return bo.app.zf.b(configurationProvider);
            default:
                return bo.app.zf.c(configurationProvider);
        }
    }

    /**
     * The reader is called on each invoke(), and nothing is cached in this object.
     */
    public ConfigValueSupplier(bo.app.y9 provider, int n10) {
        this.type = n10;
        this.provider = provider;
    }
}
