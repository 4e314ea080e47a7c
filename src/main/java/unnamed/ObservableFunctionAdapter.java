/*
 * Adapts a stored target to RxJava's Function, Consumer and BiFunction and to Play services'
 * SuccessContinuation; type selects the class the target is cast to. then ignores type and returns
 * the Task from ConfigFetchHandler.b for the target as a FetchResponse and the incoming
 * ConfigContainer. The one-argument apply mostly returns an ObservableSource, but types 19, 20, 25
 * and 27 return a SingleSource, a List or a Location. The two-argument apply always yields a
 * ClosestLocationResult, and accept only runs callbacks.
 */
package unnamed;

import au.com.alnelin.common.base.ClosestLocationResult;
import au.com.alnelin.common.model.Location;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public final class ObservableFunctionAdapter implements Function, Consumer, BiFunction, SuccessContinuation {

    public final int type;
    public final Object target;

    /**
     * Type and target are stored as given; a mismatch only shows up as a ClassCastException on
     * first use.
     */
    public ObservableFunctionAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // Type is not consulted; the target must be a FetchResponse and the incoming value a
        // ConfigContainer.
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Object result;
        // Types 10, 18, 21, 22 and 23, anything above 27 and negatives have no case, so they fall
        // to the ActionDispatcher2 default. Types 10, 18 and 22 are the ones listed in accept
        // instead.
        switch (this.type) {
            case 0:
                // The input is dereferenced first in every branch, so a null item throws before
                // the target is invoked.
                obj.getClass();
                result = (ObservableSource) ((ChangeCountryLambda2) this.target).invoke(obj);
                break;
            case 1:
                obj.getClass();
                result = (ObservableSource) ((ChangeCountryLambda2) this.target).invoke(obj);
                break;
            case 2:
                obj.getClass();
                result = (ObservableSource) ((ChangeCountryLambda2) this.target).invoke(obj);
                break;
            case 3:
                obj.getClass();
                result = (ObservableSource) ((ChangeCountryLambda2) this.target).invoke(obj);
                break;
            case 4:
                obj.getClass();
                result = (ObservableSource) ((ChangeCountryLambda2) this.target).invoke(obj);
                break;
            case 5:
                obj.getClass();
                result = (ObservableSource) ((ChangeCountryLambda2) this.target).invoke(obj);
                break;
            case 6:
                obj.getClass();
                result = (ObservableSource) ((ChangeCountryLambda2) this.target).invoke(obj);
                break;
            case 7:
                obj.getClass();
                result = (ObservableSource) ((DispatchingLambda) this.target).invoke(obj);
                break;
            case 8:
                obj.getClass();
                result = (ObservableSource) ((ChangeCountryLambda2) this.target).invoke(obj);
                break;
            case 9:
                obj.getClass();
                result = (ObservableSource) ((ChangeCountryToggleAction) this.target).invoke(obj);
                break;
            case 11:
                obj.getClass();
                result = (ObservableSource) ((ChangeCountryToggleAction) this.target).invoke(obj);
                break;
            case 12:
                obj.getClass();
                result = (ObservableSource) ((ChangeCountryToggleAction) this.target).invoke(obj);
                break;
            case 13:
                obj.getClass();
                result = (ObservableSource) ((ChangeCountryToggleAction) this.target).invoke(obj);
                break;
            case 14:
                obj.getClass();
                result = (ObservableSource) ((ChangeCountryToggleAction) this.target).invoke(obj);
                break;
            case 15:
                obj.getClass();
                result = (ObservableSource) ((ChangeCountryToggleAction) this.target).invoke(obj);
                break;
            case 16:
                obj.getClass();
                result = (ObservableSource) ((ChangeCountryToggleAction) this.target).invoke(obj);
                break;
            case 17:
                obj.getClass();
                result = (ObservableSource) ((ChangeCountryCallback2) this.target).invoke(obj);
                break;
            case 19:
                obj.getClass();
                result = (SingleSource) ((LambdaDispatcher2) this.target).invoke(obj);
                break;
            case 20:
                obj.getClass();
                // An adapter built with type 20 casts the target to DispatchingLambda and returns
                // its List result as is, not a source.
                result = (List) ((DispatchingLambda) this.target).invoke(obj);
                break;
            case 24:
                obj.getClass();
                result = (ObservableSource) ((LambdaDispatcher2) this.target).invoke(obj);
                break;
            case 25:
                obj.getClass();
                // Types 25 and 27 both return a Location from ActionDispatcher2, while the default
                // branch returns an ObservableSource from the same class.
                result = (Location) ((ActionDispatcher2) this.target).invoke(obj);
                break;
            case 26:
                obj.getClass();
                result = (ObservableSource) ((DispatchingLambda) this.target).invoke(obj);
                break;
            case 27:
                obj.getClass();
                result = (Location) ((ActionDispatcher2) this.target).invoke(obj);
                break;
            default:
                obj.getClass();
                result = (ObservableSource) ((ActionDispatcher2) this.target).invoke(obj);
                break;
        }
        return result;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object other) {
        // Both inputs are null-checked and type is ignored; the target must be a
        // ToClosestLocationResultZipper.
        obj.getClass();
        other.getClass();
        ClosestLocationResult closestLocationResult = (ClosestLocationResult) ((ToClosestLocationResultZipper) this.target).invoke(obj, other);
        return closestLocationResult;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Types 10 and 18 cast to ChangeCountryCallback2. Every other type, not only 22, casts to
        // ClosestLocationResultHandler. Results are discarded.
        switch (this.type) {
            case 10:
                ((ChangeCountryCallback2) this.target).invoke(obj);
                break;
            case 18:
                ((ChangeCountryCallback2) this.target).invoke(obj);
                break;
            case 22:
                ((ClosestLocationResultHandler) this.target).invoke(obj);
                break;
            default:
                ((ClosestLocationResultHandler) this.target).invoke(obj);
                break;
        }
    }
}
