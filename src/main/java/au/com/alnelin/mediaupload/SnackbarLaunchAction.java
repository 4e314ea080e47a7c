/*
 * Kotlin no-argument callback that, when invoked, starts a coroutine in the stored scope. The
 * coroutine runs the MediaUploadScreenKt$FirstScreen$2$3$1$1 block against the stored snackbar
 * host state.
 */
package au.com.alnelin.mediaupload;

import androidx.compose.material3.SnackbarHostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class SnackbarLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final SnackbarHostState snackbarHostState;

    public SnackbarLaunchAction(CoroutineScope coroutineScope, SnackbarHostState snackbarHostState) {
        this.scope = coroutineScope;
        this.snackbarHostState = snackbarHostState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // launch returns at once without waiting for the block to finish, and the empty context
        // adds nothing to the scope's own context.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaUploadScreenKt$FirstScreen$2$3$1$1(this.snackbarHostState, null));
        return Unit.INSTANCE;
    }
}
