/*
 * Function adapter that casts its argument to SidecarDisplayFeature and returns SidecarAdapter.h
 * of it, for places that expect a Function1.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class DisplayFeatureMapper implements Function1 {

    public DisplayFeatureMapper() {
    }

    @Override
    public final Object invoke(Object p) {
        // An argument of any other class throws ClassCastException here.
        SidecarDisplayFeature display = (SidecarDisplayFeature) p;
        SidecarDisplayFeature display2 = display;
        return SidecarAdapter.h(display2);
    }
}
