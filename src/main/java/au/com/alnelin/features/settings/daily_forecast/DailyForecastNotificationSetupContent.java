/*
 * Draws one of two permission dialogues of a DailyForecastNotificationActivity as a Compose
 * content function taking a Composer and an Integer of change flags. The index fixed at
 * construction picks the dialogue: 0 gives the notification one, any other value the location one.
 * Each branch hands the dialogue a reference to the activity's matching result method, which takes
 * a Boolean. That reference is kept through the composer and reused between calls. Every call
 * returns Unit.
 */
package au.com.alnelin.features.settings.daily_forecast;

import androidx.compose.runtime.Composer;

import au.com.alnelin.uilibrary.base.BaseComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class DailyForecastNotificationSetupContent implements Function2 {
  /**
   * index is kept as given and only read in invoke, so a value such as 1 or -1 both select the
   * location dialogue.
   */
  public DailyForecastNotificationSetupContent(DailyForecastNotificationActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }
  public final int index;
  public final DailyForecastNotificationActivity activity;

  @Override
  public final Object invoke(Object p1, Object p2) {
    int index = this.index;
    Unit unit = Unit.INSTANCE;
    Object empty = Composer.Companion.a;
    // p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException; a null p2
    // throws NullPointerException when unboxed.
    Composer composer = (Composer) p1;
    int changed = (Integer) p2;
    switch (index) {
      case 0:
        {
          int stability = DailyForecastNotificationActivity.stabilityFlags;
          // The first argument is the low bit of changed, the second is false only when the low
          // two bits equal binary 10: changed 2 gives (0, false), 3 gives (1, true), 0 gives (0,
          // true).
          if (composer.u(changed & 1, (changed & 3) != 2)) {
            DailyForecastNotificationActivity activity = this.activity;
            boolean activityChanged = composer.G(activity);
            Object callback = composer.E();
            // build the callback again only when the activity changed or nothing is remembered yet
            if (activityChanged || callback == empty) {
              // The descriptor shows the wrapped method takes one Boolean and returns void,
              // matching the arity of 1 passed first.
              DailyForecastNotificationActivity$SetupUi$2$1$1 reference = new DailyForecastNotificationActivity$SetupUi$2$1$1(1,
                  activity, DailyForecastNotificationActivity.class,
                  "notificationPermissionDialogueContractResult",
                  "notificationPermissionDialogueContractResult(Ljava/lang/Boolean;)V", 0);
              // The new reference is both stored through the composer and used directly below, so
              // this call does not depend on reading it back.
              composer.v(reference);
              callback = reference;
            }
            // The cast to Function1 succeeds only if the reference type implements it; otherwise a
            // ClassCastException is thrown here.
            activity.NotificationPermissionDialogue((Function1) (KFunction) callback, composer, 0);
          } else {
            // No dialogue is drawn in this pass; only composer.O is called.
            composer.O();
          }
          return unit;
        }
      // Every index other than 0 ends here, mirroring case 0 but for the location dialogue.
      default:
        {
          int stability = DailyForecastNotificationActivity.stabilityFlags;
          if (composer.u(changed & 1, (changed & 3) != 2)) {
            DailyForecastNotificationActivity activity = this.activity;
            boolean activityChanged = composer.G(activity);
            Object callback = composer.E();
            // build the callback again only when the activity changed or nothing is remembered yet
            if (activityChanged || callback == empty) {
              // Same shape as the notification reference, now bound to
              // locationPermissionDialogueContractResult, which also takes a Boolean.
              DailyForecastNotificationActivity$SetupUi$3$1$1 reference = new DailyForecastNotificationActivity$SetupUi$3$1$1(1,
                  activity, DailyForecastNotificationActivity.class,
                  "locationPermissionDialogueContractResult",
                  "locationPermissionDialogueContractResult(Ljava/lang/Boolean;)V", 0);
              composer.v(reference);
              callback = reference;
            }
            activity.LocationPermissionDialogue((Function1) (KFunction) callback, composer, 0);
          } else {
            composer.O();
          }
          return unit;
        }
    }
  }
}
