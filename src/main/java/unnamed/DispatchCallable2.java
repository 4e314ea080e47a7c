/*
 * Callable that runs one of fourteen jobs on a single stored target, chosen by kind when call
 * runs. Kinds 0 and 1 clear a view model's repository and return Unit. Kinds 2 to 12 return
 * whatever the matching library call gives for the target, and any other kind wraps the target in
 * a new WebViewRenderProcessImpl. The target's runtime type must match what its kind casts to, or
 * call throws ClassCastException.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.WebViewRenderProcessImpl;

import au.com.alnelin.features.settings.accounts.AccountViewModel;
import au.com.alnelin.features.settings.accounts.AuthenticationViewModel;

import com.google.android.exoplayer2.upstream.DataSourceBitmapLoader;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final /* synthetic */ class DispatchCallable2 implements Callable {
    public final int kind;
    public final Object target;

    public DispatchCallable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * IOException is declared, so any job here that throws it reaches whoever runs call.
     */
    public final /* synthetic */ Object call() throws IOException {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.kind) {
            // Both view-model kinds return Unit.INSTANCE rather than anything from clear, so
            // callers learn only that the clear finished.
            case 0:
                ((AccountViewModel) obj).repository.clear();
                return unit;
            case 1:
                ((AuthenticationViewModel) obj).repository.clear();
                return unit;
            case 2:
                return Callables.d(obj);
            case 3:
                return CampaignCacheClient.a((CampaignCacheClient) obj);
            case 4:
                return ((ConfigStorageClient) obj).read();
            case 5:
                return CrashlyticsCore.b((CrashlyticsCore) obj);
            case 6:
                return DataSourceBitmapLoader.c((byte[]) obj);
            case 7:
                return DisplayCallbacksImpl.e((TaskCompletionSource) obj);
            case 8:
                return FirebaseInstallations.a((FirebaseInstallations) obj);
            case 9:
                // Each call builds a new wrapper, so two calls give two distinct objects around
                // the same proxy.
                return new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) obj);
            case 10:
                return ((RemoteConfigComponent) obj).getDefault();
            case 11:
                // Kind 11 does no work: the target is cast to AssetFileDescriptor and returned as
                // is, so a wrong type fails at this cast.
                return (AssetFileDescriptor) obj;
            case 12:
                return UnclosedAdDetector.b((UnclosedAdDetector) obj);
            // Kinds 13 and above, and negative kinds, land here. The target is assigned to field a
            // of a freshly built WebViewRenderProcessImpl.
            default:
                WebViewRenderProcessImpl webViewRenderProcessImpl = new WebViewRenderProcessImpl();
                webViewRenderProcessImpl.a = (WebViewRendererBoundaryInterface) obj;
                return webViewRenderProcessImpl;
        }
    }
}
