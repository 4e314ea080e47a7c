/*
 * Wraps one int and a selector so that a single no-argument function class can stand for many
 * different deferred calls. invoke switches on kind and passes value to the matching static method
 * or constructor. Kinds 0 to 25 each have their own branch, and any other kind, including a
 * negative one, falls to the default branch. Nothing is cached, so each invoke repeats the call
 * and returns a fresh result.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

import com.braze.enums.Month;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeLogger;
import com.braze.support.PermissionUtils;
import com.braze.support.ValidationUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;

import kotlin.jvm.functions.Function0;

public final class BrazeIntInvoker implements Function0 {
    final public int kind;
    final public int value;

    /**
     * Parameter order differs from field order: the first parameter becomes value and the second
     * becomes kind. So new BrazeIntInvoker(5, 0) runs the kind-0 branch with 5.
     */
    public BrazeIntInvoker(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        int i = this.value;
        // Callers choose a branch only by its number, so renumbering or reordering a case silently
        // changes what that number does.
        switch (this.kind) {
            case 0:
                return BrazeLogger.a(i);
            case 1:
                return BrazeNotificationUtils.j(i);
            case 2:
                return BrazeNotificationUtils.G(i);
            case 3:
                return BrazeNotificationUtils.D(i);
            case 4:
                return BrazeNotificationUtils.o(i);
            case 5:
                return BrazePushReceiver.Companion.k(i);
            case 6:
                return ContentCardAdapter.f(i);
            case 7:
                return ContentCardAdapter.l(i);
            case 8:
                return DefaultInAppMessageViewWrapper.m(i);
            case 9:
                return DefaultInAppMessageViewWrapper.i(i);
            case 10:
                return InAppMessageBase.d(i);
            case 11:
                return InAppMessageBase.i(i);
            case 12:
                return InAppMessageHtmlBaseView.d(i);
            case 13:
                return InAppMessageImmersiveBaseView.d(i);
            case 14:
                // Reading this static field makes sure LazyGridStateKt is initialized before the
                // state is built.
                LazyGridMeasureResult emptyGridResult = LazyGridStateKt.a;
                // Builds a new grid state on every invoke, with value as the first visible item
                // index and a scroll offset of 0.
                return new LazyGridState(i, 0);
            case 15:
                LazyListMeasureResult emptyListResult = LazyListStateKt.a;
                // Same as the grid branch, but for a list: a new LazyListState is built at index
                // value with offset 0.
                return new LazyListState(i, 0);
            case 16:
                return Month.Companion.a(i);
            case 17:
                return PermissionUtils.c(i);
            case 18:
                return PermissionUtils.l(i);
            case 19:
                return ValidationUtils.d(i);
            case 20:
                return ValidationUtils.c(i);
            case 21:
                return com.braze.support.g.a(i);
            case 22:
                return bo.app.g8.a(i);
            case 23:
                return bo.app.jg.a(i);
            case 24:
                return bo.app.n.a(i);
            case 25:
                return bo.app.y1.a(i);
            // Kind 26 and every unknown kind end here, so an out-of-range kind is not rejected but
            // runs this call.
            default:
                return bo.app.y1.b(i);
        }
    }
}
