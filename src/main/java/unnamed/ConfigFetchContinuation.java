/*
 * Holds two objects and a boolean and serves three unrelated callback interfaces. Each callback
 * forwards to one static method with the stored values cast to the types it expects. create treats
 * them as a DefaultTrackSelector and its Parameters, then(Object) as a ConfigCacheClient and a
 * ConfigContainer, and then(Task) as a Context and an Intent. An instance can only take the
 * callback that matches what it was built with; any other one throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;

public final class ConfigFetchContinuation implements SuccessContinuation, DefaultTrackSelector.TrackInfo.Factory, Continuation {
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * Typed constructor for the Remote Config case; the stored order matches the casts in
     * then(Object).
     */
    public ConfigFetchContinuation(ConfigCacheClient configCacheClient, boolean flag, ConfigContainer configContainer) {
        this.first = configCacheClient;
        this.flag = flag;
        this.second = configContainer;
    }

    /**
     * Generic constructor; first and second must match the casts of whichever callback will be
     * invoked.
     */
    public ConfigFetchContinuation(Object first, Object second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        return DefaultTrackSelector.f((DefaultTrackSelector) this.first, (DefaultTrackSelector.Parameters) this.second, this.flag, i, trackGroup, iArr);
    }

    @Override
    public final Task then(Object obj) {
        ConfigCacheClient configCacheClient = (ConfigCacheClient) this.first;
        ConfigContainer configContainer = (ConfigContainer) this.second;
        // The success value is cast to Void, whose only value is null, and passed on as such.
        Void voidResult = (Void) obj;
        return ConfigCacheClient.a(configCacheClient, this.flag, configContainer, voidResult);
    }

    /**
     * A Continuation receives the finished task whether it succeeded or failed, and this passes it
     * on whole rather than unwrapping a result.
     */
    @Override
    public final Object then(Task task) {
        return FcmBroadcastProcessor.a((Context) this.first, (Intent) this.second, this.flag, task);
    }
}
