/*
 * Keeps a StepData so that one of six static Braze action-step calls runs on it when invoke is
 * called, and returns that call's result. The type given at construction is the only thing that
 * picks the call. Nothing checks that the type suits the stored StepData.
 */
package unnamed;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class BrazeStepFunction implements Function0 {

    public final int type;
    public final StepData stepData;

    public BrazeStepFunction(int type, StepData stepData) {
        this.type = type;
        this.stepData = stepData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        StepData stepData = this.stepData;
        // Types 0 to 4 each map to one named call. Any other type, including a negative one, runs
        // StepData.a.
        switch (type) {
            case 0:
                return BrazeActionParser.j(stepData);
            case 1:
                return SetEmailSubscriptionStep.b(stepData);
            case 2:
                return SetPushNotificationSubscriptionStep.a(stepData);
            case 3:
                return StepData.g(stepData);
            case 4:
                return StepData.e(stepData);
            default:
                return StepData.a(stepData);
        }
    }
}
