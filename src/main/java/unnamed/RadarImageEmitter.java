/*
 * On subscription, loads a radar image synchronously with Picasso and emits the bitmap through a
 * single onNext. The request uses the presenter's bitmap config, disables the fade and resizes to
 * dimensions taken from the presenter's maximum tile count.
 */
package unnamed;

import au.com.alnelin.features.widget.radar.RadarWidgetPresenter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

public final class RadarImageEmitter implements ObservableOnSubscribe {
    public final Picasso picasso;
    public final String imageUrl;
    public final RadarWidgetPresenter presenter;
    public final int widthFactor;
    public final int heightFactor;

    public RadarImageEmitter(Picasso picasso, String imageUrl, RadarWidgetPresenter presenter, int widthFactor, int heightFactor) {
        this.picasso = picasso;
        this.imageUrl = imageUrl;
        this.presenter = presenter;
        this.widthFactor = widthFactor;
        this.heightFactor = heightFactor;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws IOException {
        RequestCreator request = this.picasso.load(this.imageUrl);
        RadarWidgetPresenter presenter = this.presenter;
        // Both dimensions use the same tile count: with a count of 3, widthFactor 256 and
        // heightFactor 128, the resize is 768 by 384.
        int widthTileCount = presenter.getMaxTileCount();
        int heightTileCount = presenter.getMaxTileCount();
        // RequestCreator.get blocks the subscribing thread and can throw IOException, which
        // propagates out of subscribe; no onComplete follows the single onNext.
        emitter.onNext(request.config(presenter.getBitmapConfig()).resize(widthTileCount * this.widthFactor, heightTileCount * this.heightFactor).noFade().get());
    }
}
