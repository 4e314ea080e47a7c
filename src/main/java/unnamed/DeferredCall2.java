/*
 * Defers one of seven calls over two captured objects and a boolean until invoke runs; type picks
 * the call and fixes how first and second are cast. Most cases hand straight to a static helper
 * and return its result. Case 4 returns Unit after a back step on a warnings screen's navigation
 * controller.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import au.com.alnelin.features.main.MainActivity;
import au.com.alnelin.features.warning.compose.WarningsOverviewActivity;

import com.braze.Braze;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.PublisherCallbacks;
import com.inmobi.media.Fl;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

import org.xmlpull.v1.XmlPullParser;

public final class DeferredCall2 implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * The three constructors store the same four fields and differ only in parameter order; type
     * is always last.
     */
    public DeferredCall2(Object obj, boolean flag, Object obj2, int type) {
        this.type = type;
        this.first = obj;
        this.flag = flag;
        this.second = obj2;
    }

    public DeferredCall2(Object obj, Object obj2, boolean flag, int type) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
        this.flag = flag;
    }

    public DeferredCall2(boolean flag, Object obj, Object obj2, int type) {
        this.type = type;
        this.flag = flag;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        // Values 0 to 5 have their own cases; any other value, negatives included, reaches the
        // default.
        switch (type) {
            case 0:
                return Braze.N((String) first, (Set) second, flag);
            case 1:
                return Fl.a((XmlPullParser) first, flag, (Fl) second);
            case 2:
                return Http2Connection.ReaderRunnable.f((Http2Connection.ReaderRunnable) first, flag, (Settings) second);
            case 3:
                return InMobiBanner.a((InMobiBanner) first, (PublisherCallbacks) second, flag);
            case 4:
                NavController navController = (NavHostController) first;
                WarningsOverviewActivity warningsOverviewActivity = (WarningsOverviewActivity) second;
                int defaultValue = WarningsOverviewActivity.$stable;
                // With flag set, h() is called and its result ignored; otherwise, when h() returns
                // false the activity finishes, and if it is the task root a root intent for the
                // main activity is started first so a screen remains afterwards.
                if (flag) {
                    navController.h();
                } else if (!navController.h()) {
                    if (warningsOverviewActivity.isTaskRoot()) {
                        warningsOverviewActivity.startActivity(MainActivity.Companion.createRootIntent(warningsOverviewActivity));
                    }
                    warningsOverviewActivity.finish();
                }
                return Unit.INSTANCE;
            case 5:
                return bo.app.g6.a(flag, (String) first, (String) second);
            default:
                // Default needs first to be a Throwable, or the cast throws ClassCastException.
                return bo.app.j1.b((Throwable) first, (bo.app.ye) second, flag);
        }
    }
}
