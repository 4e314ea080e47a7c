/*
 * Wraps a content Function3 and a Marker so that a Composer and changed flags can be handed to
 * ComposeInfoWindowAdapter later. Mode 0 routes to ComposeInfoWindowAdapter.a and any other mode
 * to ComposeInfoWindowAdapter.b.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.ComposeInfoWindowAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InfoWindowContentLambda implements Function2 {
    public final int mode;
    public final Function3 content;
    public final Marker marker;

    public InfoWindowContentLambda(Function3 content, Marker marker, int mode) {
        this.mode = mode;
        this.content = content;
        this.marker = marker;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                // The changed argument must be a Number; its int value is passed on, and the
                // adapter's return value is returned as is.
                return ComposeInfoWindowAdapter.a(this.content, this.marker, (Composer)composerArg, ((Number)changedArg).intValue());
            }
        }
        return ComposeInfoWindowAdapter.b(this.content, this.marker, (Composer)composerArg, ((Number)changedArg).intValue());
    }
}
