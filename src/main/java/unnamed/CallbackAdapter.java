/*
 * Adapts one object to several callback interfaces from RxJava, Google Play services tasks and the
 * consent SDK, so one class can stand in for many small lambdas. The constructor stores a target
 * and an integer id. Most callback methods switch on the id to pick the type the target is cast
 * to, then pass their arguments to that target's invoke method. The id and target must be paired
 * correctly when the object is built, because a wrong pairing shows up only when the callback
 * fires, as a ClassCastException.
 */
package unnamed;

import au.com.alnelin.features.usecase.GraphResult;
import au.com.alnelin.features.usecase.GraphUiModel;
import au.com.alnelin.features.usecase.GraphWeatherInformationResponse;
import au.com.alnelin.features.widget.location.GoogleLocationDataSource;
import au.com.alnelin.features.widget.location.LocationEntity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.alnelin.api.models.weather.Weather;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * An id has meaning only inside the interface method that lists it. Ids a method does not list
 * fall to that method's default case.
 */
public final class CallbackAdapter implements Consumer, Function, OnSuccessListener, OnFailureListener, ConsentInformation.OnConsentInfoUpdateFailureListener, BiFunction {
    /**
     * Chooses the cast in accept, apply and the two-argument apply. The failure, success and
     * consent callbacks ignore it.
     */
    public final int id;
    /**
     * Typed as Object because its real type depends on id. It is cast on every callback, never in
     * the constructor.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        int i = this.id;
        Object obj2 = this.target;
        // Every case passes the emitted value straight to invoke. Ids 0 and 2 reach the same
        // target type, and so do 26 and 28. An unlisted id such as 9 casts to
        // MultiActionFunction2.
        switch (i) {
            case 0:
                ((MultiFunction) obj2).invoke(obj);
                return;
            case 1:
                ((WarningNotificationSync) obj2).invoke(obj);
                return;
            case 2:
                ((MultiFunction) obj2).invoke(obj);
                return;
            case 8:
                ((LocationFetchFunction) obj2).invoke(obj);
                return;
            case 25:
                ((SwitchingFunction12) obj2).invoke(obj);
                return;
            case 26:
                ((ActionDispatcher) obj2).invoke(obj);
                return;
            case 27:
                ((GraphsResultHandler) obj2).invoke(obj);
                return;
            case 28:
                ((ActionDispatcher) obj2).invoke(obj);
                return;
            default:
                ((MultiActionFunction2) obj2).invoke(obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        int i = this.id;
        Object obj2 = this.target;
        // The result is cast to the type the operator needs, such as ObservableSource for ids 3 to
        // 6 or SingleSource for ids 12 and 14. A target that returns another type fails here
        // instead of later in the stream. An unlisted id such as 24 treats the target as
        // LambdaDispatcher2.
        switch (i) {
            case 3: {
                WarningNotificationSync sync = (WarningNotificationSync) obj2;
                return (ObservableSource) sync.invoke(obj);
            }
            case 4: {
                WarningNotificationSync sync = (WarningNotificationSync) obj2;
                return (ObservableSource) sync.invoke(obj);
            }
            case 5: {
                StationInfoFetcher fetcher = (StationInfoFetcher) obj2;
                return (ObservableSource) fetcher.invoke(obj);
            }
            case 6: {
                StationInfoFetcher fetcher = (StationInfoFetcher) obj2;
                return (ObservableSource) fetcher.invoke(obj);
            }
            case 7: {
                MultiFunction function = (MultiFunction) obj2;
                return (Map) function.invoke(obj);
            }
            case 12: {
                GraphDataRequest request = (GraphDataRequest) obj2;
                return (SingleSource) request.invoke(obj);
            }
            case 13: {
                MultiFunction function = (MultiFunction) obj2;
                return (GraphUiModel) function.invoke(obj);
            }
            case 14: {
                GraphUnitsFunction unitsFunction = (GraphUnitsFunction) obj2;
                return (SingleSource) unitsFunction.invoke(obj);
            }
            case 15: {
                GraphUnitsFunction unitsFunction = (GraphUnitsFunction) obj2;
                return (ObservableSource) unitsFunction.invoke(obj);
            }
            case 18: {
                MultiFunction function = (MultiFunction) obj2;
                return (Weather) function.invoke(obj);
            }
            case 19: {
                LambdaDispatcher5 dispatcher = (LambdaDispatcher5) obj2;
                return (ObservableSource) dispatcher.invoke(obj);
            }
            case 22: {
                MultiFunction function = (MultiFunction) obj2;
                return (ObservableSource) function.invoke(obj);
            }
            case 23: {
                LambdaDispatcher4 dispatcher = (LambdaDispatcher4) obj2;
                return (SingleSource) dispatcher.invoke(obj);
            }
            default: {
                LambdaDispatcher2 dispatcher = (LambdaDispatcher2) obj2;
                return (GraphWeatherInformationResponse) dispatcher.invoke(obj);
            }
        }
    }

    /**
     * Does not read id and always treats the target as DispatchingCallback.
     */
    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public void onConsentInfoUpdateFailure(FormError formError) {
        ((DispatchingCallback) this.target).logConsentError(formError);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exception) {
        GoogleLocationDataSource dataSource = (GoogleLocationDataSource) this.target;
        // Reports the failure through onNext rather than onError, so the subject is not terminated
        // and later location requests can still emit. The entity carries the exception, with -1.0
        // for both coordinates.
        dataSource.locationSubject.onNext(new LocationEntity(-1.0d, -1.0d, exception));
    }

    /**
     * Success goes to the same LocationFetchFunction type that Consumer id 8 uses, whatever the id
     * is.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        ((LocationFetchFunction) this.target).invoke(obj);
    }

    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object obj, Object obj2) {
        int i = this.id;
        MapsAndLocationsCombiner combiner = (MapsAndLocationsCombiner) this.target;
        // All four branches do the same cast and call, so every id combines the two values the
        // same way, and the result must be a GraphResult.
        switch (i) {
            case 16:
                return (GraphResult) combiner.invoke(obj, obj2);
            case 17:
                return (GraphResult) combiner.invoke(obj, obj2);
            case 20:
                return (GraphResult) combiner.invoke(obj, obj2);
            default:
                return (GraphResult) combiner.invoke(obj, obj2);
        }
    }
}
