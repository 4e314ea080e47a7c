/*
 * Adapts one target object to many callback interfaces: RxJava Function, BiFunction and Consumer,
 * a Play services success listener, an ad event listener and an accessibility command. The variant
 * set at construction decides, inside accept and both apply methods, which handler type the target
 * is cast to before its invoke is called. perform, onEvent and onSuccess ignore the variant and
 * always cast the target to one fixed type. Variant numbers are shared across methods, so an
 * instance only makes sense for an interface whose switch lists its number or reaches a fitting
 * default.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import au.com.alnelin.common.model.Account;
import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.features.camera.CameraEventHandler;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.inmobi.media.B1;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;

import org.prebid.mobile.rendering.utils.broadcast.local.EventForwardingLocalBroadcastReceiver;
import org.prebid.mobile.rendering.utils.device.DeviceVolumeObserver;
import org.prebid.mobile.rendering.utils.helpers.RefreshTriggered;
import org.prebid.mobile.rendering.views.base.BaseAdView;

public final class CallbackForwarder implements Function, BiFunction, OnSuccessListener,
        EventForwardingLocalBroadcastReceiver.EventForwardingBroadcastListener,
        DeviceVolumeObserver.DeviceVolumeListener, Consumer, RefreshTriggered, AccessibilityViewCommand {
    /**
     * Picks the branch in accept and in both apply methods; an unlisted number falls to each
     * method's default, and the defaults differ from method to method.
     */
    public final int variant;
    /**
     * Handler that receives the forwarded call; its runtime type must fit the method and variant
     * in use, or a ClassCastException is thrown.
     */
    public final Object target;

    public CallbackForwarder(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Returns whatever the drag handle helper reports for the accessibility action; the
        // variant is ignored.
        return BottomSheetDragHandleView.c((BottomSheetDragHandleView) target, view, arguments);
    }

    @Override
    public void accept(Object value) {
        // 13 to 16 send the value to a ValueHandler, 22 and 24 to an UpdateHandler, and 23, 25, 26
        // and every other number to a CameraEventHandler; accept does no null check before
        // forwarding.
        switch (variant) {
            case 13:
                ((ValueHandler) target).invoke(value);
                return;
            case 14:
                ((ValueHandler) target).invoke(value);
                return;
            case 15:
                ((ValueHandler) target).invoke(value);
                return;
            case 16:
                ((ValueHandler) target).invoke(value);
                return;
            case 22:
                ((UpdateHandler) target).invoke(value);
                return;
            case 23:
                ((CameraEventHandler) target).invoke(value);
                return;
            case 24:
                ((UpdateHandler) target).invoke(value);
                return;
            case 25:
                ((CameraEventHandler) target).invoke(value);
                return;
            case 26:
                ((CameraEventHandler) target).invoke(value);
                return;
            default:
                ((CameraEventHandler) target).invoke(value);
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        // Each branch null-checks the value through getClass, so a null emission throws
        // NullPointerException before the target runs, and then casts the result to the source
        // type the stream operator expects. 0, 4 and 7 go to an ObservableSourceMapper, 1 and
        // unlisted numbers to a SingleSourceMapper, and 3, 5, 9, 19, 20 and 21 each go to their
        // own provider, factory or selector.
        switch (variant) {
            case 0: {
                ObservableSourceMapper mapper = (ObservableSourceMapper) target;
                value.getClass();
                return (ObservableSource) mapper.invoke(value);
            }
            case 1: {
                SingleSourceMapper mapper = (SingleSourceMapper) target;
                value.getClass();
                return (SingleSource) mapper.invoke(value);
            }
            case 3: {
                ObservableSourceProvider provider = (ObservableSourceProvider) target;
                value.getClass();
                return (ObservableSource) provider.invoke(value);
            }
            case 4: {
                ObservableSourceMapper mapper = (ObservableSourceMapper) target;
                value.getClass();
                return (ObservableSource) mapper.invoke(value);
            }
            case 5: {
                SingleSourceProvider provider = (SingleSourceProvider) target;
                value.getClass();
                return (SingleSource) provider.invoke(value);
            }
            case 7: {
                ObservableSourceMapper mapper = (ObservableSourceMapper) target;
                value.getClass();
                return (ObservableSource) mapper.invoke(value);
            }
            case 9: {
                ObservableSourceFactory factory = (ObservableSourceFactory) target;
                value.getClass();
                return (ObservableSource) factory.invoke(value);
            }
            case 19: {
                ObservableSourceSelector selector = (ObservableSourceSelector) target;
                value.getClass();
                return (ObservableSource) selector.invoke(value);
            }
            case 20: {
                SingleSourceFactory factory = (SingleSourceFactory) target;
                value.getClass();
                return (SingleSource) factory.invoke(value);
            }
            case 21: {
                SingleSourceSelector selector = (SingleSourceSelector) target;
                value.getClass();
                return (SingleSource) selector.invoke(value);
            }
            default: {
                SingleSourceMapper mapper = (SingleSourceMapper) target;
                value.getClass();
                return (SingleSource) mapper.invoke(value);
            }
        }
    }

    /**
     * Passes every broadcast event string straight to the target ad view, whatever the variant.
     */
    @Override
    public void onEvent(String event) {
        ((BaseAdView) target).a(event);
    }

    @Override
    public void onSuccess(Object result) {
        // Passes the target as an ObservableSourceProvider to a helper together with the success
        // result; the variant plays no part.
        B1.a((ObservableSourceProvider) target, result);
    }

    @Override
    public Object apply(Object first, Object second) {
        // Both operands are null-checked with getClass before combining. 2 builds an Account
        // through an AccountCombiner, 6 and 8 build a Pair through a ResultCombiner, and any other
        // number builds a WeatherResult, also through a ResultCombiner, so a combiner that returns
        // another type throws ClassCastException.
        switch (variant) {
            case 2: {
                AccountCombiner combiner = (AccountCombiner) target;
                first.getClass();
                second.getClass();
                return (Account) combiner.invoke(first, second);
            }
            case 6: {
                ResultCombiner combiner = (ResultCombiner) target;
                first.getClass();
                second.getClass();
                return (Pair) combiner.invoke(first, second);
            }
            case 8: {
                ResultCombiner combiner = (ResultCombiner) target;
                first.getClass();
                second.getClass();
                return (Pair) combiner.invoke(first, second);
            }
            default: {
                ResultCombiner combiner = (ResultCombiner) target;
                first.getClass();
                second.getClass();
                return (WeatherResult) combiner.invoke(first, second);
            }
        }
    }
}
