/*
 * Wraps one handler object as an RxJava Consumer, Function or BiFunction, with an int variant
 * choosing how accept and single-argument apply cast and call it. The target is untyped, so its
 * runtime class must match what the variant expects, or the first call throws ClassCastException.
 * The two-argument apply ignores the variant and always treats the target as a PairCombiner.
 * Variant 18 is the one case with logic of its own: it writes presenter state instead of
 * delegating.
 */
package unnamed;

import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.mapping.MappingFragment;
import au.com.alnelin.features.mapping.MappingFragmentBitmapLoader;
import au.com.alnelin.features.mapping.MappingPresenter;
import au.com.alnelin.features.mapping.MappingView;

import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;

public final class MappingRxCallback implements Consumer, Function, BiFunction {
    /**
     * accept has explicit cases for 0, 1, 4 to 10, 13 to 19 and 21 to 28. apply(Object) has cases
     * for 2, 11 and 12. Any other value falls to the default branch of whichever method is called.
     */
    public final int variant;
    public final Object target;

    public MappingRxCallback(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // The casts on target and result are unchecked, so a combiner returning anything but a
        // Pair fails here.
        PairCombiner combiner = (PairCombiner) this.target;
        return (Pair) combiner.invoke(obj, obj2);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Object handler = this.target;
        // Several cases repeat the same cast and call, so variants that share a handler type
        // behave the same way in accept.
        switch (this.variant) {
            case 0:
                ((MappingResultHandler) handler).invoke(obj);
                return;
            case 1:
                ((MappingResultHandler) handler).invoke(obj);
                return;
            case 4:
                ((MappingEventHandler) handler).invoke(obj);
                return;
            case 5:
                MappingFragmentHandler fragmentHandler = (MappingFragmentHandler) handler;
                int flag = MappingFragment.staticFlag;
                fragmentHandler.invoke(obj);
                return;
            case 6:
                MappingFragmentHandler fragmentHandler2 = (MappingFragmentHandler) handler;
                int flag2 = MappingFragment.$stable;
                fragmentHandler2.invoke(obj);
                return;
            case 7:
                BitmapLoaderHandler bitmapHandler = (BitmapLoaderHandler) handler;
                int flag3 = MappingFragmentBitmapLoader.$stable;
                bitmapHandler.invoke(obj);
                return;
            case 8:
                MappingValueHandler valueHandler = (MappingValueHandler) handler;
                int flag4 = MappingFragmentBitmapLoader.$stable;
                valueHandler.invoke(obj);
                return;
            case 9:
                BitmapLoaderHandler bitmapHandler2 = (BitmapLoaderHandler) handler;
                int flag5 = MappingFragmentBitmapLoader.$stable;
                bitmapHandler2.invoke(obj);
                return;
            case 10:
                ((MappingValueHandler) handler).invoke(obj);
                return;
            case 13:
                ((MappingValueHandler) handler).invoke(obj);
                return;
            case 14:
                ((MappingValueHandler) handler).invoke(obj);
                return;
            case 15:
                ((MappingObservableHandler) handler).invoke(obj);
                return;
            case 16:
                ((MappingObservableHandler) handler).invoke(obj);
                return;
            case 17:
                ((MappingObservableHandler) handler).invoke(obj);
                return;
            case 18:
                // Case 18 ignores obj and turns the six-hour notification back on.
                MappingPresenter mappingPresenter = (MappingPresenter) handler;
                PreferenceService preferenceService = mappingPresenter.preferenceStore.preferenceService;
                // It overwrites the stored disable date with an empty string and the period with
                // 0. The putInt call passes the value before the key.
                preferenceService.putString("six_hour_notification_disable_date", "");
                preferenceService.putInt(0, "six_hour_notification_disable_period");
                // The presenter flag is set before the view update, so state is correct even when
                // no view is attached.
                mappingPresenter.sixHourNotificationEnabled = true;
                MappingView mappingView = (MappingView) mappingPresenter.view;
                // With a null view, only the stored preferences and the flag change, and nothing
                // is shown.
                if (mappingView != null) {
                    mappingView.setSixHourNotificationEnabled(true);
                }
                return;
            case 19:
                ((MappingValueHandler) handler).invoke(obj);
                return;
            case 21:
                ((MappingObservableHandler) handler).invoke(obj);
                return;
            case 22:
                ((MappingObservableHandler) handler).invoke(obj);
                return;
            case 23:
                ((MappingObservableHandler) handler).invoke(obj);
                return;
            case 24:
                ((MappingStateHandler) handler).invoke(obj);
                return;
            case 25:
                ((MappingUpdateHandler) handler).invoke(obj);
                return;
            case 26:
                ((MappingObservableHandler) handler).invoke(obj);
                return;
            case 27:
                ((MappingObservableHandler) handler).invoke(obj);
                return;
            case 28:
                ((MappingValueHandler) handler).invoke(obj);
                return;
            // Besides variant 29 and up, this branch also receives 2, 3, 11, 12, 20 and negative
            // values. A target of another type throws here.
            default:
                ((MappingDefaultHandler) handler).invoke(obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Variant 2 must yield a Location and variants 11 and 12 an ObservableSource. Every other
        // value, including those used for accept, expects an ObservableFactory target.
        switch (this.variant) {
            case 2:
                MappingValueHandler valueHandler = (MappingValueHandler) this.target;
                return (Location) valueHandler.invoke(obj);
            case 11:
                return (ObservableSource) ((MappingObservableHandler) this.target).invoke(obj);
            case 12:
                return (ObservableSource) ((MappingObservableHandler) this.target).invoke(obj);
            default:
                return (ObservableSource) ((ObservableFactory) this.target).invoke(obj);
        }
    }
}
