/*
 * Captures the arguments of one CameraInfoWindowContent call and repeats that call when invoked
 * with a Composer, then returns Unit. $windBearingTint is forwarded as the third argument and
 * $onDismiss as the fourth.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.camera.CameraViewModel;
import au.com.alnelin.features.camera.MapsScreenComposeKt;
import au.com.alnelin.features.camera.models.CameraUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapsScreenComposable implements Function2 {
    public final CameraUiModel $uiModel;
    public final CameraViewModel $viewModel;
    public final long $windBearingTint;
    public final Function0 $onDismiss;
    public final int $changedFlags;

    public MapsScreenComposable(CameraUiModel cameraUiModel, CameraViewModel cameraViewModel, long j, Function0 function0, int i) {
        this.$uiModel = cameraUiModel;
        this.$viewModel = cameraViewModel;
        this.$windBearingTint = j;
        this.$onDismiss = function0;
        this.$changedFlags = i;
    }

    /**
     * The second argument must be a Number, but its value is ignored. Only the stored
     * $changedFlags, with bit 1 ORed in, reaches updateChangedFlags, so 6 becomes 7.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        CameraUiModel cameraUiModel = this.$uiModel;
        CameraViewModel cameraViewModel = this.$viewModel;
        long j = this.$windBearingTint;
        Function0 function0 = this.$onDismiss;
        MapsScreenComposeKt.CameraInfoWindowContent(cameraUiModel, cameraViewModel, j, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
