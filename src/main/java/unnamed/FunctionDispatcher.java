/*
 * Adapts one stored Kotlin function object to the RxJava Function, BiFunction and Consumer
 * interfaces, so one class can act as mapper, combiner or side-effect callback. In each entry
 * point the variant decides which concrete function class the stored object is cast to. In
 * apply(Object) it also decides the type the result is cast to. The object given at construction
 * must match its variant, or the cast throws ClassCastException when that entry point runs.
 * Arguments are forwarded unchanged.
 */
package unnamed;

import au.com.alnelin.common.base.ExtendedMapsResult;
import au.com.alnelin.common.model.Location;

import com.alnelin.api.models.maps.Map;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;

public final class FunctionDispatcher implements Function, BiFunction, Consumer {
    public final int variant;
    /**
     * Held as kotlin.Function so one field can carry any of the function classes the entry points
     * cast to.
     */
    public final kotlin.Function function;

    public FunctionDispatcher(kotlin.Function function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        switch (this.variant) {
            // Variant 11 treats the stored function as a LocationMapper and every other variant
            // casts it to BranchingFunction1; the invoke result is dropped because Consumer
            // returns nothing.
            case 11:
                ((LocationMapper) this.function).invoke(obj);
                return;
            default:
                ((BranchingFunction1) this.function).invoke(obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // Variants sharing a function class run the same code; for example 0, 1, 13, 15 and 24 all
        // invoke a LambdaDispatcher5 and cast the result to ObservableSource.
        switch (this.variant) {
            case 0:
                return (ObservableSource) ((LambdaDispatcher5) this.function).invoke(obj);
            case 1:
                return (ObservableSource) ((LambdaDispatcher5) this.function).invoke(obj);
            case 2:
                return (ObservableSource) ((CustomAlertListHandler) this.function).invoke(obj);
            case 3:
                return (ObservableSource) ((CustomAlertListHandler) this.function).invoke(obj);
            case 4:
                return (ObservableSource) ((SwitchingFunction12) this.function).invoke(obj);
            case 5:
                return (Pair) ((SwitchingFunction12) this.function).invoke(obj);
            case 7:
                return (Map[]) ((MultiFunction) this.function).invoke(obj);
            case 8:
                return (Map[]) ((MultiFunction) this.function).invoke(obj);
            case 9:
                return (SingleSource) ((SwitchingLambda) this.function).invoke(obj);
            case 10:
                return (Location) ((LocationMapper) this.function).invoke(obj);
            case 12:
                return (ObservableSource) ((MultiFunction) this.function).invoke(obj);
            case 13:
                return (ObservableSource) ((LambdaDispatcher5) this.function).invoke(obj);
            case 14:
                return (ObservableSource) ((LambdaDispatcher2) this.function).invoke(obj);
            case 15:
                return (ObservableSource) ((LambdaDispatcher5) this.function).invoke(obj);
            case 18:
                return (ObservableSource) ((RainfallGraphLocationFunction) this.function).invoke(obj);
            case 19:
                return (ObservableSource) ((RainfallGraphLocationFunction) this.function).invoke(obj);
            case 20:
                return (Map[]) ((MultiFunction) this.function).invoke(obj);
            case 21:
                return (Map[]) ((MultiFunction) this.function).invoke(obj);
            case 22:
                return (Map[]) ((MultiFunction) this.function).invoke(obj);
            case 24:
                return (ObservableSource) ((LambdaDispatcher5) this.function).invoke(obj);
            case 26:
                return (Map[]) ((SwitchingFunction12) this.function).invoke(obj);
            case 27:
                return (Map[]) ((MultiFunction) this.function).invoke(obj);
            // Reached by 16 and by every other variant not listed above, including 6, 11, 17, 23
            // and 25. The function must then be a FetchSunriseSunsetLambda that returns a
            // SingleSource.
            default:
                return (SingleSource) ((FetchSunriseSunsetLambda) this.function).invoke(obj);
        }
    }

    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object obj, Object obj2) {
        // The cast runs before the switch, so every variant needs a MapsAndLocationsCombiner here,
        // not only 6, 17, 23 and 25. The switch only picks the result cast, and 23 yields a Map
        // array.
        MapsAndLocationsCombiner combiner = (MapsAndLocationsCombiner) this.function;
        switch (this.variant) {
            case 6:
                return (ExtendedMapsResult) combiner.invoke(obj, obj2);
            case 17:
                return (ExtendedMapsResult) combiner.invoke(obj, obj2);
            case 23:
                return (Map[]) combiner.invoke(obj, obj2);
            case 25:
                return (ExtendedMapsResult) combiner.invoke(obj, obj2);
            default:
                return (ExtendedMapsResult) combiner.invoke(obj, obj2);
        }
    }
}
