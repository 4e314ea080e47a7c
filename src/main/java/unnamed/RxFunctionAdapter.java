package unnamed;

import au.com.alnelin.features.favourites.FavoritesCallback;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Exposes one stored Kotlin function as an Rx Function, Consumer or BiFunction. `kind` must match
 * both the entry point used and the function's actual type. Each branch casts, so a mismatch
 * throws ClassCastException only when called, never at construction.
 */
public final class RxFunctionAdapter implements Function, Consumer, BiFunction {
    public final int kind;

    public final kotlin.Function function;

    public RxFunctionAdapter(kotlin.Function delegate, int kind) {
        this.kind = kind;
        this.function = delegate;
    }

    /**
     * Only kinds 3, 4, 9, 10, 11 and 13 to 17 are listed. Any other kind, including those meant
     * for apply, is cast to FavoritesLambdas.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 3:
                ((FavoritesCallbacks)this.function).invoke(obj);
                break;
            case 4:
                ((FavoritesCallbacks)this.function).invoke(obj);
                break;
            case 9:
                ((FavoritesCallbacks)this.function).invoke(obj);
                break;
            // The only kind that expects FavoritesCallback from the favourites package instead of
            // FavoritesCallbacks.
            case 10:
                ((FavoritesCallback)this.function).invoke(obj);
                break;
            case 11:
                ((FavoritesCallbacks)this.function).invoke(obj);
                break;
            case 13:
                ((FavoritesCallbacks)this.function).invoke(obj);
                break;
            case 14:
                ((FavoritesCallbacks)this.function).invoke(obj);
                break;
            case 15:
                ((FavoritesCallbacks)this.function).invoke(obj);
                break;
            case 16:
                ((FavoritesCallbacks)this.function).invoke(obj);
                break;
            case 17:
                ((FavoritesCallbacks)this.function).invoke(obj);
                break;
            default:
                ((FavoritesLambdas)this.function).invoke(obj);
        }
    }

    /**
     * Each branch rejects a null input with NullPointerException before the delegate runs.
     * Unlisted kinds, such as 24 or 29, are cast to WarningFlowLambda.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                obj.getClass();
                return ((FavoritesCallbacks)this.function).invoke(obj);
            case 1:
                obj.getClass();
                return ((FavoritesCallbacks)this.function).invoke(obj);
            case 2:
                obj.getClass();
                return ((FavoritesMarkerHandler)this.function).invoke(obj);
            case 5:
                obj.getClass();
                return ((FavoritesLocationMapper)this.function).invoke(obj);
            case 6:
                obj.getClass();
                return ((FavoritesLambdas)this.function).invoke(obj);
            case 7:
                obj.getClass();
                return ((FavoritesLambdas)this.function).invoke(obj);
            case 8:
                obj.getClass();
                return ((FavoritesCallbacks)this.function).invoke(obj);
            case 12:
                obj.getClass();
                return ((CallbackDispatcher3)this.function).invoke(obj);
            case 19:
                obj.getClass();
                return ((FavoritesCallbacks)this.function).invoke(obj);
            case 20:
                obj.getClass();
                return ((GraphLayoutLambda)this.function).invoke(obj);
            case 21:
                obj.getClass();
                return ((GraphDataFunction)this.function).invoke(obj);
            case 22:
                obj.getClass();
                return ((GraphFetchHandler)this.function).invoke(obj);
            case 23:
                obj.getClass();
                return ((GraphFetchFunction)this.function).invoke(obj);
            case 25:
                obj.getClass();
                return ((GraphDataMapper)this.function).invoke(obj);
            case 26:
                obj.getClass();
                return ((FetchGraphDataFunction)this.function).invoke(obj);
            case 27:
                obj.getClass();
                return ((CallbackDispatcher3)this.function).invoke(obj);
            case 28:
                obj.getClass();
                return ((SwitchingFunction12)this.function).invoke(obj);
            default:
                obj.getClass();
                return ((WarningFlowLambda)this.function).invoke(obj);
        }
    }

    /**
     * Ignores `kind`. The function must always be a ComposeGraphLambda, and a null argument throws
     * before it is called.
     */
    @Override
    public Object apply(Object p0, Object p1) {
        p0.getClass();
        p1.getClass();
        return ((ComposeGraphLambda)this.function).invoke(p0, p1);
    }
}
