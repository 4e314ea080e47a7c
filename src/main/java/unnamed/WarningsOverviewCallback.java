/*
 * Function3 that passes two Integer ids and a name to
 * WarningsOverviewActivity.navigateToRegionalList and returns Unit. Both variants make the same
 * call and differ only in null checks: variant 0 checks the name alone, and any other variant also
 * checks the first id.
 */
package unnamed;

import au.com.alnelin.features.warning.compose.WarningsOverviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class WarningsOverviewCallback implements Function3 {
    public final int variant;
    public final WarningsOverviewActivity activity;

    public WarningsOverviewCallback(WarningsOverviewActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                Integer firstId = (Integer) first;
                Integer secondId = (Integer) second;
                String name = (String) third;
                int defaultValue = WarningsOverviewActivity.DEFAULT_VALUE;
                // getClass() makes a null name throw NullPointerException before navigation
                // starts.
                name.getClass();
                this.activity.navigateToRegionalList(firstId, secondId, name);
                break;
            default:
                Integer otherFirstId = (Integer) first;
                // This variant also rejects a null first id up front; the second id is not checked
                // in either branch.
                otherFirstId.getClass();
                Integer otherSecondId = (Integer) second;
                String otherName = (String) third;
                int otherDefaultValue = WarningsOverviewActivity.DEFAULT_VALUE;
                otherName.getClass();
                this.activity.navigateToRegionalList(otherFirstId, otherSecondId, otherName);
                break;
        }
        return Unit.INSTANCE;
    }
}
