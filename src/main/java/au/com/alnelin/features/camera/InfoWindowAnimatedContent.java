/*
 * Composable content lambda for an animated info window. It builds a StateUpdater tied to the
 * visibility state, or reuses the one already held by the composer. It then passes that updater to
 * MapsScreenComposeKt.f together with the captured camera, view model, colour, layout, offset,
 * index and dismiss callback.
 */
package au.com.alnelin.features.camera;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import au.com.alnelin.features.camera.models.CameraUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.StateUpdater;

public final class InfoWindowAnimatedContent implements Function3 {
    public final CameraUiModel uiModel;
    public final CameraViewModel viewModel;
    public final long color;
    public final CameraInfoWindowLayout infoWindowLayout;
    public final float offset;
    public final int index;
    public final MutableState visibleState;
    public final Function0 onDismiss;


    public InfoWindowAnimatedContent(CameraUiModel uiModel, CameraViewModel viewModel, long color, CameraInfoWindowLayout infoWindowLayout, float offset, int index, MutableState visibleState, Function0 onDismiss) {
        this.uiModel = uiModel;
        this.viewModel = viewModel;
        this.color = color;
        this.infoWindowLayout = infoWindowLayout;
        this.offset = offset;
        this.index = index;
        this.visibleState = visibleState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Only the second argument, the composer, is used; the first and third arguments are
        // ignored.
        Composer composer = (Composer) p1;
        MutableState mutableState = this.visibleState;
        boolean changed = composer.X(mutableState);
        Object remembered = composer.E();
        // A new StateUpdater is made only when changed is true or the stored value still equals
        // Composer.Companion.a; otherwise the object from composer.E is reused, so recompositions
        // with the same visibleState pass the same callback instance.
        if (changed || remembered == Composer.Companion.a) {
            remembered = new StateUpdater(mutableState, 10);
            composer.v(remembered);
        }
        // The cast needs the stored object to be a Function1, which holds as long as only
        // StateUpdater instances are stored in this slot.
        MapsScreenComposeKt.f(this.uiModel, this.viewModel, this.color, this.infoWindowLayout, this.offset, this.index, (Function1) remembered, this.onDismiss, composer, 24576);
        return Unit.INSTANCE;
    }
}
