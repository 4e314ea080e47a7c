/*
 * Compose content lambda for LayersActivity's error area. It reads the activity's error state and,
 * when an error is set, renders it through LayersOfflineComposableKt.renderLayersError. It passes
 * a retry callback bound to onErrorRetryClicked and a second callback built by LambdaDispatcher3.
 * Both callbacks are remembered in the composer, so recompositions reuse them.
 */
package au.com.alnelin.features.layers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.LambdaDispatcher3;

public final class LayersErrorContent implements Function2 {
    public final LayersActivity activity;

    public LayersErrorContent(LayersActivity layersActivity) {
        this.activity = layersActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0<Unit> onRetry;
        Composer composer = (Composer) obj;
        // For example, changed = 2 gives changed & 1 = 0 and (changed & 3) != 2 false, while
        // changed = 3 gives 1 and true.
        int changed = (Integer) obj2;
        // Skips the content when nothing changed since the last composition
        if (composer.u(changed & 1, (changed & 3) != 2)) {
            LayersErrorType error = (LayersErrorType) ((SnapshotMutableStateImpl) this.activity.getErrorState()).getValue();
            // A null error draws no content; only the other branch calls renderLayersError.
            if (error == null) {
                composer.Y(566723727);
                composer.S();
            } else {
                composer.Y(566723728);
                LayersActivity layersActivity = this.activity;
                boolean changedInstance = composer.G(layersActivity);
                Object rememberedValue = composer.E();
                // The callback is rebuilt only when the activity instance differs from the one
                // last recorded, or the stored value equals Composer.Companion.a; otherwise the
                // stored object is reused as is.
                if (changedInstance || rememberedValue == Composer.Companion.a) {
                    LayersActivity$onCreate$2$1$1$1$1 layersActivity$onCreate$2$1$1$1$1 = new LayersActivity$onCreate$2$1$1$1$1(0, layersActivity, LayersActivity.class, "onErrorRetryClicked", "onErrorRetryClicked()V", 0);
                    composer.v(layersActivity$onCreate$2$1$1$1$1);
                    rememberedValue = layersActivity$onCreate$2$1$1$1$1;
                }
                onRetry = (Function0) rememberedValue;
                boolean changedInstance2 = composer.G(this.activity);
                Object rememberedValue2 = composer.E();
                if (changedInstance2 || rememberedValue2 == Composer.Companion.a) {
                    rememberedValue2 = new LambdaDispatcher3(this.activity, 18);
                    composer.v(rememberedValue2);
                }
                LayersOfflineComposableKt.renderLayersError(error, onRetry, (Function0) rememberedValue2, composer, 0);
                composer.S();
            }
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
