/*
 * Single-argument callback for the country-change screen, with mode choosing one of two actions on
 * the held activity. Mode 0 stores a picked country in Compose state and raises a confirmation
 * flag. Any other mode hands a result string back to the calling activity and closes the screen.
 * Both paths return Unit, as Kotlin function types expect.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import au.com.alnelin.features.settings.changecountry.ChangeCountryActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangeCountryCallback implements Function1 {
    public final int mode;
    public final ChangeCountryActivity activity;

    public ChangeCountryCallback(ChangeCountryActivity changeCountryActivity, int i) {
        this.mode = i;
        this.activity = changeCountryActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        ChangeCountryActivity changeCountryActivity = this.activity;
        switch (i) {
            case 0: {
                // Expects a Pair of strings, code first and name second. Both are written into
                // snapshot state before showConfirmDialog is set to true, so the dialog state is
                // raised only after the chosen values are in place.
                Pair pair = (Pair) obj;
                int stable = ChangeCountryActivity.$stable;
                String first = (String) pair.first;
                String second = (String) pair.second;
                ((SnapshotMutableStateImpl) changeCountryActivity.selectedCountryCode).setValue(first);
                ((SnapshotMutableStateImpl) changeCountryActivity.selectedCountryName).setValue(second);
                ((SnapshotMutableStateImpl) changeCountryActivity.showConfirmDialog).setValue(Boolean.TRUE);
                return unit;
            }
            default: {
                String result = (String) obj;
                int stable = ChangeCountryActivity.$stable;
                // The result travels on the activity's own intent under
                // extra_change_country_result. -1 is Activity.RESULT_OK, and finish() then ends
                // the activity so the caller gets the result.
                changeCountryActivity.getIntent().putExtra("extra_change_country_result", result);
                changeCountryActivity.setResult(-1, changeCountryActivity.getIntent());
                changeCountryActivity.finish();
                return unit;
            }
        }
    }
}
