/*
 * Holds a target, an int, a data object and a selector as a Runnable, so eight unrelated deferred
 * calls can share one class. Kinds 0 and 1 deliver outcomes to an activity-result registry, and
 * kind 2 calls through a profile writer. Kinds 3 and 4 notify media3 and ExoPlayer 2 DRM session
 * listeners, kind 5 delivers a listener-set event, and the rest call into com.inmobi.media. target
 * and data must match the chosen branch's casts, or run throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import com.google.android.exoplayer2.util.ListenerSet;
import com.inmobi.media.ja;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventDispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int requestCode;
    public final Object data;

    public EventDispatchRunnable(Object target, int requestCode, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.requestCode = requestCode;
        this.data = data;
    }

    /**
     * Sets the same fields as the constructor above, with the int and data swapped in the
     * parameter list; Java picks between the two by which position holds the int.
     */
    public EventDispatchRunnable(Object target, Object data, int requestCode, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.requestCode = requestCode;
    }

    public final void run() {
        switch (kind) {
            // data holds a synchronous activity result, whose field a is passed to the registry
            // together with the request code.
            case 0: {
                ((ComponentActivity$activityResultRegistry$1) this.target).a(this.requestCode, (Serializable) ((ActivityResultContract.SynchronousResult) this.data).a);
                return;
            }
            case 1: {
                ActivityResultRegistry registry = (ComponentActivity$activityResultRegistry$1) this.target;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.data;
                // The exception travels as an extra on an Intent tagged with the intent-sender
                // action. That Intent is passed to the registry's b with the request code and 0.
                registry.b(this.requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
            }
            case 2: {
                ((DeviceProfileWriter) this.target).b.b(this.requestCode, this.data);
                return;
            }
            // From here on, the int field is only passed through as a plain argument to each
            // callee.
            case 3: {
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.target;
                ((DrmSessionEventListener) this.data).r(eventDispatcher.a, eventDispatcher.b, this.requestCode);
                return;
            }
            case 4: {
                com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.d((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) this.target, (com.google.android.exoplayer2.drm.DrmSessionEventListener) this.data, this.requestCode);
                return;
            }
            case 5: {
                ListenerSet.a((CopyOnWriteArraySet) this.target, this.requestCode, (ListenerSet.Event) this.data);
                return;
            }
            case 6: {
                com.inmobi.media.a2.a((com.inmobi.media.a2) this.target, (com.inmobi.media.ci) this.data, this.requestCode);
                return;
            }
            default: {
                ja.a((com.inmobi.media.ci) this.target, (ja) this.data, this.requestCode);
                return;
            }
        }
    }
}
