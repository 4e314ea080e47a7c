/*
 * Fetches a static map image for one coordinate when subscribed. It builds a URL from the
 * presenter's Defaults, loads it through Picasso with the presenter's bitmap config and map size,
 * and emits the decoded bitmap.
 */
package unnamed;

import au.com.alnelin.common.model.Defaults;
import au.com.alnelin.features.widget.radar.RadarWidgetPresenter;

import com.squareup.picasso.Picasso;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

public final class RadarStaticMapSubscriber implements ObservableOnSubscribe {
    public final double latitude;
    public final double longitude;
    public final RadarWidgetPresenter presenter;
    public final Picasso picasso;

    public RadarStaticMapSubscriber(RadarWidgetPresenter presenter, double latitude, double longitude, Picasso picasso) {
        this.presenter = presenter;
        this.latitude = latitude;
        this.longitude = longitude;
        this.picasso = picasso;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) throws IOException {
        RadarWidgetPresenter presenter = this.presenter;
        Defaults defaults = presenter.getDefaults();
        String staticMapBaseUrl = defaults.getStaticMapBaseUrl();
        // Only the first zoom and the first map type are used; an empty list makes get(0) throw
        // before any request is made.
        Object zoom = defaults.getInlineMapDataForWeather().getZoom().get(0);
        Object mapType = defaults.getInlineMapDataForWeather().getGoogleMapTypes().get(0);
        // Doubles print in Java's default form, so latitude 1.5 and longitude 2 give
        // "lat=1.5&lng=2.0".
        String url = staticMapBaseUrl + "lat=" + this.latitude + "&lng=" + this.longitude + "&zoom=" + zoom + "&mapType=" + mapType
                + "&scale=2&size=240x180";
        // Picasso's get blocks until the image loads, so subscribe must run off the main thread; a
        // failed load throws IOException out of subscribe.
        emitter.onNext(this.picasso.load(url).config(presenter.getBitmapConfig()).resize(presenter.getMapWidth(), presenter.getMapHeight()).get());
    }
}
