package au.com.alnelin.features.widget.location

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton

@Singleton
class GoogleLocationDataSource(
    context: Context
) {
    private val locationSubject = BehaviorSubject.create<LocationEntity>()
    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * Every subscription starts a new last-location request. The subject replays the latest value
     * to later subscribers. A null location is emitted as 0.0, 0.0; a failed request is emitted
     * with an error.
     */
    val locationObservable: Observable<LocationEntity> = locationSubject.doOnSubscribe {
        // The last known location can be null
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                locationSubject.onNext(LocationEntity(location?.latitude ?: 0.0, location?.longitude ?: 0.0, null))
            }
            .addOnFailureListener {
                locationSubject.onNext(LocationEntity(-1.0, -1.0, it))
            }
    }
}
