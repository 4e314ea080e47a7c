/*
 * Zero-argument function whose behavior is chosen by kind from thirty cases, each casting the
 * stored target to the one type that case expects. Most cases forward the target to a static
 * method and return its result. A few do the work inline: building an HTTP client, packing a
 * version into one number, or cancelling and rescheduling WorkManager jobs. A kind paired with a
 * target of another type fails with ClassCastException.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.os.Build;

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;
import androidx.window.core.Version;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemjob.JobSchedulerExtKt;
import androidx.work.impl.background.systemjob.SystemJobScheduler;
import androidx.work.impl.utils.EnqueueRunnable;

import au.com.alnelin.features.camera.VideoDownloadManager;
import au.com.alnelin.features.camera.VideoDownloadManager$mp4HttpClient_delegate$lambda$0$$inlined$_addInterceptor$1;
import au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListViewModel;

import bo.app.a5;

import com.braze.ui.actions.UriAction;
import com.inmobi.media.S2;
import com.inmobi.media.V5;
import com.inmobi.media.Wm;
import com.inmobi.media.ja;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class ScopedTask implements Function0 {
    public final int kind;
    public final Object target;

    public ScopedTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Cases that only perform side effects return this shared Unit.
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (kind) {
            case 0: {
                // Kind 0 wraps the long obtained from the rect in an IntOffset value.
                long packedOffset = ((IntRect) obj).c();
                return new IntOffset(packedOffset);
            }
            case 1: {
                TextStringSimpleNode node = (TextStringSimpleNode) obj;
                // Field A is cleared before the three node calls below, which run in this order;
                // the case then reports true.
                node.A = null;
                DelegatableNodeKt.g(node).W();
                DelegatableNodeKt.g(node).V();
                DrawModifierNodeKt.a(node);
                return Boolean.TRUE;
            }
            case 2:
                return UriAction.b((ResolveInfo) obj);
            case 3:
                return V5.a((V5) obj);
            case 4: {
                Version version = (Version) obj;
                // Major, minor and patch fill successive 32-bit slots, so a larger version gives a
                // larger number as long as each part is non-negative. Example: 1.2.3 gives 1·2^64
                // + 2·2^32 + 3 = 18446744082299486211.
                return BigInteger.valueOf(version.getMajor()).shiftLeft(32).or(BigInteger.valueOf(version.getMinor())).shiftLeft(32)
                        .or(BigInteger.valueOf(version.getPatch()));
            }
            case 5: {
                VideoDownloadManager manager = (VideoDownloadManager) obj;
                // A new client is built on every invocation. It retries on connection failure and
                // allows 15 s to connect, 60 s per read and two minutes for the whole call, plus
                // an interceptor that holds the manager.
                OkHttpClient.Builder builder = new OkHttpClient.Builder().retryOnConnectionFailure(true);
                TimeUnit seconds = TimeUnit.SECONDS;
                return builder.connectTimeout(15L, seconds).readTimeout(60L, seconds).callTimeout(2L, TimeUnit.MINUTES)
                        .addInterceptor(new VideoDownloadManager$mp4HttpClient_delegate$lambda$0$$inlined$_addInterceptor$1(manager))
                        .build();
            }
            // Kind 6 only sets the warning list's loading flag to true and returns Unit.
            case 6:
                ((WeatherWarningListViewModel) obj).mutableLoading.setValue(Boolean.TRUE);
                return unit;
            case 7:
                return Wm.a((Wm) obj);
            case 8: {
                WorkContinuationImpl continuation = (WorkContinuationImpl) obj;
                String tag = WorkContinuationImpl.i;
                // Kind 8 passes the whole continuation to EnqueueRunnable.a and returns Unit.
                EnqueueRunnable.a(continuation);
                return unit;
            }
            case 9: {
                WorkManagerImpl workManager = (WorkManagerImpl) obj;
                WorkDatabase workDatabase = workManager.c;
                Context context = workManager.a;
                String tag = SystemJobScheduler.f;
                // From API 34 on, cancelAll is first called on the scheduler returned by
                // JobSchedulerExtKt.a; older releases skip this step and go straight to the
                // per-job loop.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerExtKt.a(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                // Cancel every pending job still known to the system scheduler
                ArrayList pendingJobs = SystemJobScheduler.e(context, jobScheduler);
                // A null or empty result skips the loop entirely.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    // Size is read once; the loop body only cancels by id and never changes this
                    // local list.
                    int size = pendingJobs.size();
                    int i = 0;
                    while (i < size) {
                        Object job = pendingJobs.get(i);
                        i++;
                        SystemJobScheduler.c(jobScheduler, ((JobInfo) job).getId());
                    }
                }
                // These two calls run only after the cancelling above, in this order: first the
                // database call, then Schedulers.b with the manager's b and e fields and the
                // database.
                workDatabase.w().o();
                Schedulers.b(workManager.b, workDatabase, workManager.e);
                return unit;
            }
            case 10:
                // Kinds 10 to 28 and the default each forward the target to one static method and
                // return its result. The cast type and method differ by kind, and some cases share
                // a method name with different argument types, such as g6.a for u5 and j9.
                return com.inmobi.media.a2.e((com.inmobi.media.a2) obj);
            case 11:
                return a5.a((a5) obj);
            case 12:
                return com.inmobi.media.bb.a((com.inmobi.media.bb) obj);
            case 13:
                return bo.app.c7.a((bo.app.id) obj);
            case 14:
                return bo.app.d0.a((bo.app.d0) obj);
            case 15:
                return com.inmobi.media.fd.a((com.inmobi.media.fd) obj);
            case 16:
                return bo.app.fd.a((bo.app.hd) obj);
            case 17:
                return bo.app.g6.b((bo.app.k9) obj);
            case 18:
                return bo.app.g6.a((bo.app.u5) obj);
            case 19:
                return bo.app.g6.a((bo.app.j9) obj);
            case 20:
                return bo.app.gd.b((bo.app.j) obj);
            case 21:
                return bo.app.h.a((bo.app.h) obj);
            case 22:
                return bo.app.h0.a((bo.app.h0) obj);
            case 23:
                return bo.app.hc.a((bo.app.dc) obj);
            case 24:
                return com.inmobi.media.i3.b((S2) obj);
            case 25:
                return bo.app.j1.b((bo.app.ye) obj);
            case 26:
                return ja.d((ja) obj);
            case 27:
                return bo.app.m7.a((Map.Entry) obj);
            case 28:
                return bo.app.mg.a((bo.app.rg) obj);
            default:
                // The default covers kind 29 and any value outside 0 to 28.
                return bo.app.mg.e((bo.app.tg) obj);
        }
    }
}
