/*
 * Builds the Compose content for a tablet camera preview card, or for the container of an outlined
 * text field, depending on the kind fixed at construction. Kinds 0 and 2 wrap a remembered inner
 * instance of this class in AppTheme. That instance has kind 1 or 3 and the same list, position,
 * units, size and listener. Kinds 1 and 3 remember two click handlers keyed on the listener and
 * pass them, with the data, to VideoPreviewView. Any other kind treats the four value fields as
 * text field defaults, interaction source, colours and shape.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import au.com.alnelin.features.swell.CameraItemClickListener;
import au.com.alnelin.features.swell.tablet.SwellViewHolderCameraTablet;
import au.com.alnelin.features.tides.tablet.TidesViewHolderCameraTablet;
import au.com.alnelin.features.weather.VideoPreviewViewComposeKt;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import com.google.android.gms.maps.model.LatLng;
import com.alnelin.api.client.Units;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CameraPreviewLambda implements Function2 {
    /**
     * Takes 0 to 3 with the list constructor. The text field constructor fixes it at 4, which
     * falls through to the default branch.
     */
    public final int kind;
    /**
     * Wrapped as a Dp in kinds 1 and 3, and passed as the fourth argument to b in the default
     * branch.
     */
    public final float size;
    /**
     * Holds the camera list or the OutlinedTextFieldDefaults, depending on the constructor. value2
     * to value4 likewise hold position, units and listener, or interaction source, colours and
     * shape. With the list constructor, value4 is the listener and value3 is the units.
     */
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;

    // Always creates the text field container kind; the int argument is not used.
    public CameraPreviewLambda(OutlinedTextFieldDefaults outlinedTextFieldDefaults, InteractionSource interactionSource, TextFieldColors textFieldColors, Shape shape, float f, int n2) {
        this.kind = 4;
        this.value1 = outlinedTextFieldDefaults;
        this.value2 = interactionSource;
        this.value3 = textFieldColors;
        this.value4 = shape;
        this.size = f;
    }

    /**
     * The kind must be 0 to 3. Any other value reaches the default branch, where casting the List
     * in value1 to OutlinedTextFieldDefaults fails.
     */
    public CameraPreviewLambda(List list, LatLng latLng, Units units, float f, CameraItemClickListener cameraItemClickListener, int n2) {
        this.kind = n2;
        this.value1 = list;
        this.value2 = latLng;
        this.value3 = units;
        this.size = f;
        this.value4 = cameraItemClickListener;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n2 = this.kind;
        // This is the marker rememberedValue returns when a slot has nothing stored yet, as on
        // first composition.
        Object empty = Composer.Companion.getEmpty();
        float f = this.size;
        Unit unit = Unit.INSTANCE;
        Object object3 = this.value4;
        Object object4 = this.value3;
        Object object5 = this.value2;
        Object object6 = this.value1;
        switch (n2) {
            case 0: {
                List list = (List)object6;
                LatLng latLng = (LatLng)object5;
                Units units = (Units)object4;
                CameraItemClickListener listener = (CameraItemClickListener)object3;
                Composer composer = (Composer)object;
                int stability = SwellViewHolderCameraTablet.$stable;
                if (!composer.shouldExecute(((Integer)object2 & 3) != 2, (Integer)object2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The inner lambda is remembered under this key, and the new kind 1 instance is
                // supplied on each run, so the themed content sees the current list, position,
                // units, size and listener.
                ThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1011179445, true, new CameraPreviewLambda(list, latLng, units, this.size, listener, 1), composer, 54), composer, 384);
                return unit;
            }
            case 1: {
                List list = (List)object6;
                LatLng latLng = (LatLng)object5;
                Units units = (Units)object4;
                CameraItemClickListener listener = (CameraItemClickListener)object3;
                Composer composer = (Composer)object;
                int stability = SwellViewHolderCameraTablet.$stable;
                if (!composer.shouldExecute(((Integer)object2 & 3) != 2, (Integer)object2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The raw float size is wrapped as a Dp for VideoPreviewView.
                Dp dp = new Dp(f);
                // A new handler is built and passed to v only if G reports the listener or E
                // returns the Composer.Companion.getEmpty() marker. Otherwise the stored instance is
                // reused, so the same listener keeps the same handler across calls.
                boolean changed = composer.changedInstance(listener);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new CameraItemClickAction(listener, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0)remembered;
                // This is the second remembered slot. rememberedValue reads slots in call order,
                // so the two remember blocks must keep this order and both run whenever this
                // branch runs, or each would read the other's handler.
                boolean changed2 = composer.changedInstance(listener);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new CameraClickHandler(listener, 0);
                    composer.updateRememberedValue(remembered2);
                }
                // The true argument and the 0.0f value are fixed for both inner kinds. Only the
                // data, the size and the two handlers vary.
                VideoPreviewViewComposeKt.VideoPreviewView(list, latLng, units, dp, true, function0, 0.0f, (Function1)remembered2, composer, 196614, 384);
                return unit;
            }
            case 2: {
                List list = (List)object6;
                LatLng latLng = (LatLng)object5;
                Units units = (Units)object4;
                CameraItemClickListener listener = (CameraItemClickListener)object3;
                Composer composer = (Composer)object;
                int stability = TidesViewHolderCameraTablet.$stable;
                if (!composer.shouldExecute(((Integer)object2 & 3) != 2, (Integer)object2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Mirrors kind 0, but uses its own key and wraps kind 3, so the two variants'
                // remembered lambdas stay distinct.
                ThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1508553735, true, new CameraPreviewLambda(list, latLng, units, this.size, listener, 3), composer, 54), composer, 384);
                return unit;
            }
            case 3: {
                List list = (List)object6;
                LatLng latLng = (LatLng)object5;
                Units units = (Units)object4;
                CameraItemClickListener listener = (CameraItemClickListener)object3;
                Composer composer = (Composer)object;
                int stability = TidesViewHolderCameraTablet.$stable;
                if (!composer.shouldExecute(((Integer)object2 & 3) != 2, (Integer)object2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Dp dp = new Dp(f);
                boolean changed = composer.changedInstance(listener);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    // Kind 3 passes variant 1 to both handler classes where kind 1 passes 0. That
                    // is the only difference between the two inner kinds.
                    remembered = new CameraItemClickAction(listener, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0)remembered;
                boolean changed2 = composer.changedInstance(listener);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new CameraClickHandler(listener, 1);
                    composer.updateRememberedValue(remembered2);
                }
                VideoPreviewViewComposeKt.VideoPreviewView(list, latLng, units, dp, true, function0, 0.0f, (Function1)remembered2, composer, 196614, 384);
                return unit;
            }
        }
        // Reached by kind 4 from the text field constructor. The flags argument is ignored, and a
        // fixed value goes through updateChangedFlags instead.
        OutlinedTextFieldDefaults defaults = (OutlinedTextFieldDefaults)object6;
        InteractionSource source = (InteractionSource)object5;
        TextFieldColors colors = (TextFieldColors)object4;
        Shape shape = (Shape)object3;
        Composer composer = (Composer)object;
        defaults.b(source, colors, shape, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(14352823));
        return unit;
    }
}
