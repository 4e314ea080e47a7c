/*
 * Bundles two steps of the camera widget data flow into one Function1, chosen by type. Type 0
 * turns the caller's Units into a nearby-station request for the stored coordinates. Any other
 * type stores a WeatherResult in the local cache under a coordinate key and then re-emits it. Both
 * steps read the same use case and params, so a single constructor serves both.
 */
package unnamed;

import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.common.repository.LocalRepository;
import au.com.alnelin.features.camera.usecase.CameraDataParams;
import au.com.alnelin.features.camera.usecase.GetCameraWidgetDataByCoordinatesUseCase;

import com.alnelin.api.client.Units;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public final class CameraWidgetFunction implements Function1 {
    public final int type;
    public final GetCameraWidgetDataByCoordinatesUseCase useCase;
    public final CameraDataParams params;

    @Override
    public final Object invoke(Object object) {
        // Only 0 selects the station fetch; every other value, including negatives, falls through
        // to the caching branch.
        switch (this.type) {
            case 0: {
                GetCameraWidgetDataByCoordinatesUseCase useCase = this.useCase;
                CameraDataParams cameraDataParams = this.params;
                Units it = (Units) object;
                IRemoteRepository remoteRepository = useCase.remoteRepository;
                double latitude = cameraDataParams.latitude;
                double longitude = cameraDataParams.longitude;
                // The search radius comes from the caller's unit settings, not from the params,
                // and the remote result is passed through k() before it is returned.
                Units.Distance distance = it.getDistance();
                return remoteRepository.fetchNearbyStations(latitude, longitude, distance).k();
            }
            default: {
                GetCameraWidgetDataByCoordinatesUseCase useCase = this.useCase;
                CameraDataParams cameraDataParams = this.params;
                WeatherResult it = (WeatherResult) object;
                LocalRepository localRepository = useCase.localRepository;
                TimeUnit unit = TimeUnit.SECONDS;
                // The expiry length is the repository's getVersion() value, read as seconds.
                long expire = localRepository.getVersion();
                double latitude = cameraDataParams.latitude;
                double longitude = cameraDataParams.longitude;
                synchronized (localRepository) {
                    // Java's double formatting builds the key, so latitude -33.5 and longitude
                    // 151.25 give "weather_-33.5_151.25"; coordinates that differ in any digit get
                    // separate entries.
                    String key = "weather_" + latitude + "_" + longitude;
                    localRepository.cache.putWithExpire(key, it, expire, unit);
                }
                return Observable.just(it);
            }
        }
    }

    public CameraWidgetFunction(GetCameraWidgetDataByCoordinatesUseCase getCameraWidgetDataByCoordinatesUseCase, CameraDataParams cameraDataParams, int n10) {
        this.type = n10;
        this.useCase = getCameraWidgetDataByCoordinatesUseCase;
        this.params = cameraDataParams;
    }
}
