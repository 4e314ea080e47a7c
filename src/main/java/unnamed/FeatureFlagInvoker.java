/*
 * Wraps a FeatureFlag as a no-argument Kotlin function whose call is fixed by the construction
 * code. Codes 0, 1, 2 and 3 go to FeatureFlag's static a, c, e and d, and any other code passes
 * the flag to the data-store provider companion's a.
 */
package unnamed;

import com.braze.models.FeatureFlag;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class FeatureFlagInvoker implements Function0 {
    public final int switchingField;
    public final FeatureFlag flag;

    public FeatureFlagInvoker(FeatureFlag featureFlag, int i) {
        this.switchingField = i;
        this.flag = featureFlag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                return FeatureFlag.a(this.flag);
            case 1:
                return FeatureFlag.c(this.flag);
            case 2:
                return FeatureFlag.e(this.flag);
            case 3:
                return FeatureFlag.d(this.flag);
            default:
                return FeatureFlagsDataStoreProvider$Companion.a(this.flag);
        }
    }
}
