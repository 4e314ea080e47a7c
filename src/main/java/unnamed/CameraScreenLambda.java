/*
 * Supplies composable content for CameraActivity as a two-argument Compose lambda that takes a
 * Composer and a changed-flags integer. The constructor used sets the mode. The one-argument form
 * renders MapsScreen with a remembered callback, and the two-argument form renders the activity's
 * toolbar content. The activity captured at construction is reused on every recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.camera.CameraActivity;
import au.com.alnelin.features.camera.CameraViewModel;
import au.com.alnelin.features.camera.MapsScreenComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CameraScreenLambda implements Function2 {

    public final int mode;
    public final CameraActivity activity;

    public CameraScreenLambda(CameraActivity cameraActivity) {
        this.mode = 0;
        this.activity = cameraActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CameraActivity activity = this.activity;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.mode) {
            case 0:
                int intValue = num.intValue();
                // shouldExecute receives (flags & 3) != 2 and flags & 1. When it returns false,
                // the whole group is skipped through skipToGroupEnd and MapsScreen is not called.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean changed = composer.changedInstance(activity);
                    Object remembered = composer.rememberedValue();
                    // A new ActivityCallback is built and stored only when changed is true or the
                    // remembered value equals Composer.Companion.getEmpty(). Otherwise the stored one is
                    // reused.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActivityCallback(activity, 12);
                        composer.updateRememberedValue(remembered);
                    }
                    CameraViewModel viewModel = activity.getViewModel();
                    MapsScreenComposeKt.MapsScreen(Modifier.Companion, (Function1) remembered, viewModel, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // The flags argument is only null-checked here. ToolbarContent gets
                // updateChangedFlags(1) whatever the incoming value is.
                num.getClass();
                int i = CameraActivity.DEFAULT_CODE;
                activity.ToolbarContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * The int argument is not read. Choosing this constructor is what sets mode 1, which renders
     * ToolbarContent.
     */
    public CameraScreenLambda(CameraActivity cameraActivity, int i) {
        this.mode = 1;
        this.activity = cameraActivity;
    }
}
