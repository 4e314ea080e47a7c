/*
 * Defers a data-store provider lookup that takes a nullable Boolean and a string key. Kind 0 goes
 * to the banners provider companion and every other kind to the feature-flags companion.
 */
package unnamed;

import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class DataStoreLookup implements Function0
{
    public final int kind;
    public final Boolean flag;
    public final String key;
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return FeatureFlagsDataStoreProvider$Companion.i(this.flag, this.key);
            }
            case 0: {
                return BannersDataStoreProvider$Companion.a(this.flag, this.key);
            }
        }
    }
    
    /**
     * Parameters come in key, kind, flag order.
     */
    public DataStoreLookup(final String key, final int kind, final Boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.key = key;
    }
}
