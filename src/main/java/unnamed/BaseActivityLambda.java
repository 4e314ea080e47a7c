/*
 * Composable content lambdas for BaseComponentActivity, with caseId choosing which one runs. Cases
 * 0 and 2 draw the activity's root content. Case 1 draws an icon button whose click handler is
 * remembered across compositions. Any other case shows the String held in the state returned by
 * createState. Cases 0, 1 and the default first ask composer.shouldExecute whether to run, and
 * otherwise skip to the group end. Case 2 always runs.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.graphics.Color;

import au.com.alnelin.uilibrary.base.BaseComponentActivity;
import au.com.alnelin.uilibrary.base.ComposableSingletons$BaseComponentActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BaseActivityLambda implements Function2 {
    public final int caseId;
    public final BaseComponentActivity activity;

/**
 * caseId is stored as given, with no range check; invoke treats 0, 1 and 2 specially and sends
 * every other value to the text branch.
 */
public BaseActivityLambda(BaseComponentActivity activity, int caseId, byte marker) {
            this.caseId = caseId;
            this.activity = activity;
        }

// The int argument is ignored; this constructor always selects case 2.
public BaseActivityLambda(BaseComponentActivity activity, int ignored) {
            this.caseId = 2;
            this.activity = activity;
        }

    @Override
    public final Object invoke(Object o1, Object o2) {
            final int caseId = this.caseId;
            boolean switchDefault = false;
            Unit unit = Unit.INSTANCE;
            final BaseComponentActivity activity = this.activity;
            switch (caseId) {
                case 0: {
                    Composer composer = (Composer) o1;
                    int currentCaseId = (Integer) o2;
                    int defaultFlags = BaseComponentActivity.DEFAULT_FLAGS;
                    // o2 carries the changed flags. With flags 2 the arguments are (false, 0);
                    // with flags 3 they are (true, 1). The body runs only if shouldExecute returns
                    // true; otherwise the group is skipped.
                    if (composer.shouldExecute((currentCaseId & 3) != 2, currentCaseId & 1)) {
                        activity.showRootContent(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
                case 1: {
                    Composer composer = (Composer) o1;
                    int currentCaseId = (Integer) o2;
                    int defaultFlags = BaseComponentActivity.DEFAULT_FLAGS;
                    // switchDefault is never set to true, so this condition reduces to (flags & 3)
                    // != 2, the same test as in case 0.
                    if (composer.shouldExecute((currentCaseId & 3) != 2 ? true : switchDefault, currentCaseId & 1)) {
                        boolean changed = composer.changedInstance(activity);
                        Object value = composer.rememberedValue();
                        // A new ActivityActionFunction is built only when composer.G reports a
                        // change for activity or the stored value equals Composer.Companion.getEmpty().
                        // Otherwise the stored one is reused, so the click handler keeps its
                        // identity across passes.
                        if (changed || value == Composer.Companion.getEmpty()) {
                            value = new ActivityActionFunction(activity, 12);
                            composer.updateRememberedValue(value);
                        }
                        // The remembered Function0 is passed first, with the shared icon content
                        // from the generated singletons; the remaining arguments are passed as
                        // fixed literals.
                        IconButtonKt.a((Function0) value, null, false, null, null,
                                ComposableSingletons$BaseComponentActivityKt.iconButtonContent, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
                case 2: {
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    int defaultFlags = BaseComponentActivity.DEFAULT_FLAGS;
                    // No skip check here. showRootContent is always called, and it receives
                    // updateChangedFlags(1) rather than the 0 that case 0 passes.
                    activity.showRootContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
                default: {
                    Composer composer = (Composer) o1;
                    int currentCaseId = (Integer) o2;
                    int defaultFlags = BaseComponentActivity.DEFAULT_FLAGS;
                    if (composer.shouldExecute((currentCaseId & 3) != 2 ? true : switchDefault, currentCaseId & 1)) {
                        // The state is cast to SnapshotMutableStateImpl and its value to String;
                        // any other type throws ClassCastException. Reading a snapshot state
                        // during composition makes Compose recompose this text when the value
                        // changes.
                        String currentTitle = (String) ((SnapshotMutableStateImpl) activity.createState()).getValue();
                        TextKt.b(currentTitle, null, Color.f, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 384, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
            }
            // Every branch ends here, and the lambda always returns Unit whichever case ran.
            return unit;
        }
}
