/*
 * Function1 that casts its argument to SidecarDisplayFeature and hands it to SidecarAdapter.e; an
 * argument of another type throws ClassCastException.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureConverter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return SidecarAdapter.e((SidecarDisplayFeature) obj);
    }
}
