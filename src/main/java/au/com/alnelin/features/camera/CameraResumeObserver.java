/*
 * Restarts camera-position work whenever the hosting lifecycle resumes. On each ON_RESUME event it
 * launches a MapViewComposeObserverCoroutine bound to the captured camera position state, in the
 * given scope, and it ignores every other event.
 */
package au.com.alnelin.features.camera;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.maps.android.compose.CameraPositionState;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class CameraResumeObserver implements LifecycleEventObserver {
    public final CoroutineScope scope;
    public final CameraPositionState cameraPositionState;

    public CameraResumeObserver(CoroutineScope scope, CameraPositionState cameraPositionState) {
        this.scope = scope;
        this.cameraPositionState = cameraPositionState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every resume launches a fresh coroutine and nothing here cancels one started by an
        // earlier resume, so how long each one lives depends on the scope.
        if (event == Lifecycle.Event.ON_RESUME) {
            BuildersKt.launch(
                    scope,
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new MapViewComposeObserverCoroutine(cameraPositionState)
            );
        }
    }
}
