/*
 * Calls one Braze helper with the held Integer and returns its result, chosen by variant: 0 calls
 * BrazeInAppMessageManager.X, 1 to 3 call BrazeNotificationUtils.F, W and Z, and any other value
 * calls bo.app.g6.b.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeNotificationSupplier implements Function0 {
  // Selects which of the merged lambda bodies runs.
  public final int variant;
  public final Integer value;

  public BrazeNotificationSupplier(int variant, Integer value) {
    this.variant = variant;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        return BrazeInAppMessageManager.X(this.value);
      case 1:
        return BrazeNotificationUtils.F(this.value);
      case 2:
        return BrazeNotificationUtils.W(this.value);
      case 3:
        return BrazeNotificationUtils.Z(this.value);
      default:
        return bo.app.g6.b(this.value);
    }
  }
}
