/*
 * Converts each SidecarDisplayFeature passed to invoke through SidecarAdapter.f and returns the
 * result; any other argument type fails the cast.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object sidecarDisplayFeature) {
        SidecarDisplayFeature displayFeature = (SidecarDisplayFeature) sidecarDisplayFeature;
        return SidecarAdapter.f(displayFeature);
    }
}
