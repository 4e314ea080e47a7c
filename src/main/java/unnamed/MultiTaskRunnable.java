/*
 * Runs one of four unrelated tasks on whatever thread executes it; the meaning of its five Object
 * slots depends on type. Type 0 measures text inside a new mutable snapshot under a trace section.
 * Type 1 forwards its slots to a Braze full in-app message view factory helper. Type 2 runs a work
 * function under an optional trace section and reports the outcome to both a MutableLiveData and a
 * future completer. Any other type forwards to a Vungle web client helper.
 */
package unnamed;

import android.content.Context;
import android.os.Trace;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;
import androidx.work.Tracer;

import com.braze.models.inappmessage.InAppMessageFull;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageFullViewFactory;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.ui.view.WebViewAPI;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonObject;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run; every value other than 0, 1 and 2, including negatives, reaches
     * the Vungle call.
     */
    public final int type;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;
    public final Object fifth;

    public MultiTaskRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fills the same fields as the first constructor. Only the parameter order differs, and third
     * is typed String, which cases 0 and 2 and the default case cast it to.
     */
    public MultiTaskRunnable(int type, Object first, Object second, Object fourth, Object fifth, String third) {
        this.type = type;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                // The slots are cast before tracing starts, so a wrongly typed slot throws
                // ClassCastException with no section open.
                TextStyle textStyle = (TextStyle) first;
                LayoutDirection layoutDirection = (LayoutDirection) second;
                String str = (String) third;
                Density density = (Density) fourth;
                FontFamily.Resolver resolver = (FontFamily.Resolver) fifth;
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = BasicText_androidKt.a;
                // The section must be closed on every exit, so endSection appears both in the
                // catch and after normal completion.
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    MutableSnapshot snapshot = Snapshot.Companion.g(null, null);
                    try {
                        // The value from j is passed back to Snapshot.q in a finally block, so q
                        // runs whether or not the measurement throws.
                        Snapshot previous = snapshot.j();
                        try {
                            TextStyle resolvedStyle = TextStyleKt.a(textStyle, layoutDirection);
                            EmptyList emptyList = EmptyList.INSTANCE;
                            // Both annotation lists are empty, so only the plain string with the
                            // style resolved for the layout direction is measured. The results of
                            // b and c are discarded.
                            AndroidParagraphIntrinsics androidParagraphIntrinsics = new AndroidParagraphIntrinsics(str, resolvedStyle, emptyList, emptyList, resolver, density);
                            androidParagraphIntrinsics.b();
                            androidParagraphIntrinsics.c();
                        } finally {
                            Snapshot.q(previous);
                        }
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } catch (Throwable pending) {
                            // Dispose the snapshot before the failure propagates
                            snapshot.c();
                            throw pending;
                        }
                    }
                    // On success w().a() is called before c(). On failure only c() runs, and then
                    // the same throwable propagates.
                    snapshot.w().a();
                    snapshot.c();
                } catch (Throwable failure) {
                    Trace.endSection();
                    throw failure;
                }
                Trace.endSection();
                return;
            case 1:
                // The five slots are cast in order and handed on unchanged.
                DefaultInAppMessageFullViewFactory.a((View) first, (InAppMessageFullView) second, (InAppMessageFull) third, (Context) fourth, (View) fifth);
                return;
            case 2:
                Tracer tracer = (Tracer) first;
                String section = (String) third;
                Function0 function = (Function0) second;
                MutableLiveData mutableLiveData = (MutableLiveData) fourth;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) fifth;
                // The enabled flag is read once, so beginSection and endSection stay paired even
                // if tracing changes state during the call.
                boolean enabled = tracer.isEnabled();
                try {
                    if (enabled) {
                        tracer.beginSection(section);
                    }
                    try {
                        // Every throwable from the function, errors included, is caught and
                        // reported as FAILURE to both receivers rather than thrown out of run. On
                        // success the same SUCCESS value goes to both the LiveData's l and the
                        // completer.
                        function.invoke();
                        Operation.State.SUCCESS success = Operation.SUCCESS;
                        mutableLiveData.l(success);
                        completer.set(success);
                    } catch (Throwable error) {
                        mutableLiveData.l(new Operation.State.FAILURE(error));
                        completer.setException(error);
                    }
                } finally {
                    if (enabled) {
                        tracer.endSection();
                    }
                }
                return;
            default:
                // The argument order differs from the slot order here: third is passed before
                // second.
                VungleWebClient.c((WebViewAPI.MraidDelegate) first, (String) third, (JsonObject) second, (VungleWebClient) fourth, (WebView) fifth);
                return;
        }
    }
}
