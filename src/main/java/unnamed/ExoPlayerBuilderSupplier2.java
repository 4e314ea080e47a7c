/*
 * Supplies a value built from one stored renderers factory, choosing among four static
 * ExoPlayer.Builder helpers by index: 0 uses h, 1 uses f, 2 uses v, and every other value uses q.
 * The same factory reference is passed on every get, so repeated calls all receive that one
 * instance.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier2 implements Supplier {
    public final int index;
    public final RenderersFactory renderersFactory;

    public ExoPlayerBuilderSupplier2(RenderersFactory factory, int i) {
        this.index = i;
        this.renderersFactory = factory;
    }

    @Override
    public final Object get() {
        int index = this.index;
        RenderersFactory renderersFactory = this.renderersFactory;
        switch (index) {
            case 0:
                return ExoPlayer.Builder.h(renderersFactory);
            case 1:
                return ExoPlayer.Builder.f(renderersFactory);
            case 2:
                return ExoPlayer.Builder.v(renderersFactory);
            default:
               return ExoPlayer.Builder.q(renderersFactory);
        }
    }
}
