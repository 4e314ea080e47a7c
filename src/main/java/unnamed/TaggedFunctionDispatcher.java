/*
 * Adapts captured objects to several library callback interfaces at once, with one instance
 * serving one role. The RxJava Consumer, Function and BiFunction methods dispatch on tag to the
 * stored target. The ExoPlayer track-selection factory, the Material slider label formatter and
 * the Firebase deferred handler use the target directly and ignore the tag. Each branch casts
 * target to the class it expects, so a tag and target that do not match throw ClassCastException
 * only when the callback runs. The same tag number can mean different targets in different
 * methods.
 */
package unnamed;

import au.com.alnelin.customweatheralert.ui.widgets.slider.RangeSliderView;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.material.slider.LabelFormatter;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;

public final class TaggedFunctionDispatcher implements Consumer, Function, BiFunction, TrackSelectionUtil.AdaptiveTrackSelectionFactory, LabelFormatter, Deferred.DeferredHandler {
    /**
     * Read only by the three RxJava methods, and each of them maps tag values to target types
     * differently.
     */
    public final int tag;
    /**
     * Its required type is decided by the tag and the method called. For example, tag 5 needs a
     * TripleFactory for apply(first, second).
     */
    public final Object target;

    public TaggedFunctionDispatcher(Object target, int i) {
        this.tag = i;
        this.target = target;
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // The stored target must be a RandomTrackSelection.Factory, and it is passed first, ahead
        // of the definition.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override // com.google.android.material.slider.LabelFormatter
    public final String getFormattedValue(float f) {
        Object target = this.target;
        // Needs a RangeSliderView target. The float position is truncated to an int before the
        // lookup.
        RangeSliderView rangeSliderView = (RangeSliderView) target;
        // Slider positions start at 1, the value list at 0.
        Float stepValue = (Float) CollectionsKt.D(((int) f) - 1, rangeSliderView.stepValues);
        // For example, position 3.0 looks up index 2. If that lookup yields null, the label is the
        // empty string.
        return stepValue != null ? rangeSliderView.formatValue(stepValue.floatValue()) : "";
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object first, Object second) {
        final int i = this.tag;
        final Object target = this.target;
        // Tag 5 combines the two emitted values into a Triple, and every other tag combines them
        // into a Pair.
        switch (i) {
            case 5:
                return (Triple) ((TripleFactory) target).invoke(first, second);
            default:
                return (Pair) ((PairCombiner) target).invoke(first, second);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        final int i = this.tag;
        final Object target = this.target;
        // Tags not listed here, for example 21 or 4, fall to DefaultConsumer. Every consumer
        // result is discarded.
        switch (i) {
            case 0:
                ((ResultConsumer) target).invoke(value);
                return;
            case 1:
                ((ResultConsumer) target).invoke(value);
                return;
            case 2:
                ((ResultConsumer) target).invoke(value);
                return;
            case 3:
                ((ResultConsumer) target).invoke(value);
                return;
            case 6:
                ((StateConsumer) target).invoke(value);
                return;
            // Tag 7 invokes a PairFactory and drops its result, while tag 11 in apply(Object)
            // returns it.
            case 7:
                ((PairFactory) target).invoke(value);
                return;
            case 8:
                ((ResultConsumer) target).invoke(value);
                return;
            case 9:
                ((ResultConsumer) target).invoke(value);
                return;
            case 10:
                ((ResultConsumer) target).invoke(value);
                return;
            case 13:
                ((EventConsumer) target).invoke(value);
                return;
            case 15:
                ((EventConsumer) target).invoke(value);
                return;
            case 17:
                ((EventConsumer) target).invoke(value);
                return;
            // Tags 18 and 25 use a ListFactory for its side effect only, while tag 4 in
            // apply(Object) returns the list.
            case 18:
                ((ListFactory) target).invoke(value);
                return;
            case 20:
                ((ActionConsumer) target).invoke(value);
                return;
            case 24:
                ((NotificationUidCollector) target).invoke(value);
                return;
            case 25:
                ((ListFactory) target).invoke(value);
                return;
            case 27:
                ((UpdateConsumer) target).invoke(value);
                return;
            case 28:
                ((ChangeConsumer) target).invoke(value);
                return;
            default:
                ((DefaultConsumer) target).invoke(value);
                return;
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Needs a CrashlyticsRemoteConfigListener target. The provider is passed on when Firebase
        // makes the deferred dependency available.
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        final int i = this.tag;
        final Object target = this.target;
        // Tags 12, 14 and 19 all expect an ObservableFactory, and any unlisted tag expects a
        // SingleFactory.
        switch (i) {
            case 4:
                return (List) ((ListFactory) target).invoke(value);
            case 11:
                return (Pair) ((PairFactory) target).invoke(value);
            case 12:
                return (ObservableSource) ((ObservableFactory) target).invoke(value);
            case 14:
                return (ObservableSource) ((ObservableFactory) target).invoke(value);
            case 19:
                return (ObservableSource) ((ObservableFactory) target).invoke(value);
            default:
                // For example, tag 3 here means a SingleFactory, although tag 3 in accept(Object)
                // means a ResultConsumer.
                return (SingleSource) ((SingleFactory) target).invoke(value);
        }
    }
}
