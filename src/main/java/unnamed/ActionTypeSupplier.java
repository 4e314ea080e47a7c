/*
 * Holds an action type and step data so that a BrazeActionParser call can run later, when invoke
 * is called. The integer given at construction picks which of two static parser methods runs, and
 * invoke returns whatever that method returns.
 */
package unnamed;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class ActionTypeSupplier implements Function0 {
    public final BrazeActionParser.ActionType actionType;
    public final StepData stepData;
    public final int type;

    public ActionTypeSupplier(BrazeActionParser.ActionType actionType, StepData stepData, int i) {
        this.type = i;
        this.actionType = actionType;
        this.stepData = stepData;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        StepData stepData = this.stepData;
        BrazeActionParser.ActionType actionType = this.actionType;
        // Type 0 calls e. Any other value, not only 1, falls through to b.
        switch (i) {
            case 0:
                return BrazeActionParser.e(actionType, stepData);
            default:
                return BrazeActionParser.b(actionType, stepData);
        }
    }
}
