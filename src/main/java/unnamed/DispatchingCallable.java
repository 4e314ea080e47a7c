/*
 * Callable that runs one of twelve jobs on two stored objects, chosen by kind, with each object
 * cast to the types that job needs. Kinds 0 to 10 forward to helpers of Guava, Remote Config,
 * ExoPlayer, Firebase Messaging, Lottie and In-App Messaging, and kind 6 builds a Lottie asset
 * load inline. Kind 11, and any other value, hands the pair to
 * VungleThreadPoolExecutor.Companion.a. The two-argument constructor fixes kind 11 and stores the
 * callable as second and the function as first, the order the default branch reads them back in.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.google.android.exoplayer2.upstream.DataSourceBitmapLoader;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.inappmessaging.internal.ProtoStorageClient;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.CustomSignals;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

import kotlin.jvm.functions.Function0;

public final class DispatchingCallable implements java.util.concurrent.Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingCallable(Callable callable, Function0 function0) {
        this.kind = 11;
        this.second = callable;
        this.first = function0;
    }

    /**
     * General constructor; first and second must be the types the chosen kind casts to, or call
     * throws ClassCastException.
     */
    public DispatchingCallable(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        int i = this.kind;
        Object first = this.first;
        Object second = this.second;
        // Exceptions thrown by any helper propagate out of call, as the Callable contract allows.
        switch (i) {
            case 0:
                return Callables.c((Supplier) first, (Callable) second);
            case 1:
                return ConfigCacheClient.b((ConfigCacheClient) first, (ConfigContainer) second);
            case 2:
                return DataSourceBitmapLoader.a((DataSourceBitmapLoader) first, (Uri) second);
            case 3:
                return FcmBroadcastProcessor.b((Context) first, (Intent) second);
            case 4:
                return FirebaseRemoteConfig.c((FirebaseRemoteConfig) first, (CustomSignals) second);
            case 5:
                return FirebaseRemoteConfig.a((FirebaseRemoteConfig) first, (FirebaseRemoteConfigSettings) second);
            case 6:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) first;
                String str = (String) second;
                LottieResult lottieResult;
                // When j is set, the third argument is "asset_" plus the name, so "anim.json"
                // gives "asset_anim.json"; otherwise null goes in that slot.
                if (lottieAnimationView.j) {
                    Context context = lottieAnimationView.getContext();
                    HashMap hashMap2 = LottieCompositionFactory.a;
                    lottieResult = LottieCompositionFactory.b(context, str, "asset_" + str);
                } else
                    lottieResult = LottieCompositionFactory.b(lottieAnimationView.getContext(), str, null);
                return lottieResult;
            case 7:
                return LottieCompositionFactory.d((InputStream) first, (String) second);
            case 8:
                // Kind 8 passes null as the first argument and reads the zip stream from first.
                return LottieCompositionFactory.g(null, (ZipInputStream) first, (String) second);
            case 9:
                return ProtoStorageClient.a((ProtoStorageClient) first, (AbstractMessageLite) second);
            case 10:
                return ProtoStorageClient.b((ProtoStorageClient) first, (Parser) second);
        }
        // Reached for kind 11 and for any value not listed above, including negatives.
        Callable callable = (Callable) second;
        Function0 function0 = (kotlin.jvm.functions.Function0) first;
        return VungleThreadPoolExecutor.Companion.a(callable, function0);
    }
}
