/*
 * Composable content lambda for the warning-list activity. Depending on a check on the changed
 * flags, it either reuses or creates a callback bound to the activity's notification-permission
 * result method. It then passes that callback and the Composer on to the activity's
 * requestNotificationPermission.
 */
package au.com.alnelin.features.settings.weatherWarning.warningList;

import androidx.compose.runtime.Composer;

import au.com.alnelin.uilibrary.base.BaseComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class SetupUiContent implements Function2<Composer, Integer, Unit> {
    public final WeatherWarningListActivity activity;

    public SetupUiContent(WeatherWarningListActivity activity) {
        this.activity = activity;
    }


    @Override
    public final Unit invoke(Composer it, Integer changed) {

        int stability = WeatherWarningListActivity.stability;
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed = 2 gives false, and changed = 3 gives true.
        if (it.u(changed & 1, (changed & 3) != 2)) {
            BaseComponentActivity activity = this.activity;
            boolean invalid = it.G(activity);
            Object remembered = it.E();
            // Remember the permission result callback until the activity changes
            if (invalid || remembered == Composer.Companion.a) {
                // Builds a function reference bound to this activity's
                // notificationPermissionDialogueContractResult, whose descriptor shows it takes a
                // Boolean and returns void.
                WeatherWarningListActivity$SetupUi$2$1$1 resultCallback = new WeatherWarningListActivity$SetupUi$2$1$1(1, activity, WeatherWarningListActivity.class, "notificationPermissionDialogueContractResult", "notificationPermissionDialogueContractResult(Ljava/lang/Boolean;)V", 0);
                it.v(resultCallback);
                // The new callback replaces the remembered value, so the request below always gets
                // a callback tied to this activity.
                remembered = resultCallback;
            }

            (activity).requestNotificationPermission((Function1)((KFunction)remembered), it, 0);
        } else {
            it.O();
        }

        return Unit.INSTANCE;
    }
}
