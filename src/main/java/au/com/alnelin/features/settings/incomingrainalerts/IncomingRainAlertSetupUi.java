/*
 * Acts as a two-argument function for IncomingRainAlertActivity, taking a Composer and an Integer
 * flags value. Depending on what composer.u returns, it either gets a function reference to the
 * activity's notificationPermissionDialogueContractResult and passes it to
 * requestNotificationPermission, or it calls composer.O. The reference is built anew only under
 * the condition in the existing comment, and otherwise the value from composer.E is reused.
 */
package au.com.alnelin.features.settings.incomingrainalerts;

import androidx.compose.runtime.Composer;

import au.com.alnelin.uilibrary.base.BaseComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class IncomingRainAlertSetupUi implements Function2 {
    public final IncomingRainAlertActivity activity;

    public IncomingRainAlertSetupUi(IncomingRainAlertActivity incomingrainalertactivity) {
        activity = incomingrainalertactivity;
    }

    @Override
    public final Object invoke(Object requestData, Object response) {
        // Both casts are unchecked, so a wrong type throws ClassCastException and a null Integer
        // throws NullPointerException when unboxed.
        Composer composer = (Composer) requestData;
        int flags = ((Integer) response).intValue();

        // The second argument is false only when the two low bits equal 2. For example, flags 2
        // gives false, while flags 0 or 3 gives true, and the first argument is the lowest bit
        // alone.
        if (composer.u(flags & 1, (flags & 3) != 2)) {

            BaseComponentActivity baseComponentActivity = activity;
            boolean flag = composer.G(baseComponentActivity);
            Object valueObj = composer.E();

            // Create and remember the permission result callback only when it is missing or the activity changed
            if (flag || valueObj == Composer.Companion.a) {
                // The name string is the method name followed by its JVM descriptor, which takes a
                // Boolean and returns void.
                valueObj = new IncomingRainAlertActivity$SetupUi$6$1$1(1, baseComponentActivity, IncomingRainAlertActivity.class, "notificationPermissionDialogueContractResult", (new StringBuilder()).append("notificationPermissionDialogueContractResult").append("(Ljava/lang/Boolean;)V").toString(), 0);
                composer.v(valueObj);
            }
            // The stored value is cast to KFunction and then to Function1, so an object of any
            // other type here throws ClassCastException.
            baseComponentActivity.requestNotificationPermission((Function1) (KFunction) valueObj, composer, 0);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;

    }
}
