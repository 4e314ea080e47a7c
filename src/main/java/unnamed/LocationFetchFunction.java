/*
 * Performs a one-shot last-known-location fetch for GoogleLocationDataSource, split across two
 * kinds. Kind 0 asks fusedLocationClient for the last location and registers a kind 1 copy of this
 * class, wrapped in a CallbackAdapter, as the success listener. A CallbackAdapter over the data
 * source becomes the failure listener, and kind 0 returns at once. Kind 1 receives the Location
 * and pushes a LocationEntity into the data source's locationSubject.
 */
package unnamed;

import android.location.Location;

import au.com.alnelin.features.widget.location.GoogleLocationDataSource;
import au.com.alnelin.features.widget.location.LocationEntity;

import com.google.android.gms.tasks.Task;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationFetchFunction implements Function1 {
    public final int kind;
    public final GoogleLocationDataSource fuseLocation;

    public LocationFetchFunction(GoogleLocationDataSource googleLocationDataSource, int i) {
        this.kind = i;
        this.fuseLocation = googleLocationDataSource;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GoogleLocationDataSource locationSource = this.fuseLocation;
                Disposable disposable = (Disposable) obj;
                Task location = locationSource.fusedLocationClient.getLastLocation();
                LocationFetchFunction locationFetchFunction = new LocationFetchFunction(locationSource, 1);
                // Kind 0 emits nothing itself; values reach locationSubject only after the task
                // completes.
                location.addOnSuccessListener(new CallbackAdapter(locationFetchFunction, 9)).addOnFailureListener(new CallbackAdapter(locationSource, 10));
                return Unit.INSTANCE;
            default:
                GoogleLocationDataSource googleLocationDataSource = this.fuseLocation;
                Location location2 = (Location) obj;
                BehaviorSubject behaviorSubject = googleLocationDataSource.locationSubject;
                // A successful task can still deliver a null Location. That case is emitted as
                // coordinates -1.0, -1.0 with an Exception, while a real fix carries its latitude,
                // longitude and a null error.
                if (location2 != null) {
                    behaviorSubject.onNext(new LocationEntity(location2.getLatitude(), location2.getLongitude(), null));
                } else {
                    behaviorSubject.onNext(new LocationEntity(-1.0d, -1.0d, new Exception("location fetch failed")));
                }
                return Unit.INSTANCE;
        }
    }
}
