/*
 * A no-argument function whose index, fixed at construction, picks one of thirty branches each
 * time it is invoked. Most branches delegate to static helpers. Index 4 builds a main-looper
 * Handler, 13 and 14 probe the window extensions, and 17 and 18 build serializers. This object
 * holds no cache, so every invoke runs the chosen branch again. Any index above 28, or any
 * negative index, reaches the default branch.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.DefaultWideNavigationRailOverride;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.window.area.EmptyWindowAreaControllerImpl;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.area.WindowAreaController;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.core.BuildConfig;
import androidx.window.core.ConsumerAdapter;
import androidx.window.core.ExtensionsUtil;
import androidx.window.core.VerificationMode;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.SafeWindowLayoutComponentProvider;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi6;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi9;
import androidx.work.impl.model.RawWorkInfoDao_Impl;

import com.braze.support.WebContentUtils;
import com.braze.ui.support.ViewUtils;
import com.braze.ui.support.WebViewUtilsKt;
import com.inmobi.media.Wj;
import com.jalsalin.mobile.shared.config.internal.ZoneConfig;
import com.jalsalin.mobile.shared.config.models.FuseTargeting;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class DependencyProvider implements Function0 {
    /**
     * Indexes 0 to 28 have their own case and every other value falls to default.
     */
    public final int index;

    public DependencyProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        // Only cases 13 and 14 use result, and it stays null unless the loading in those cases
        // succeeds.
        Object result = null;
        switch (index) {
            case 0:
                return ViewUtils.h();
            case 1:
                return ViewUtils.b();
            case 2:
                return ViewUtils.g();
            case 3:
                return Unit.INSTANCE;
            case 4:
                // Builds a new Handler bound to the main looper on every call, so work posted
                // through it runs on the main thread whichever thread invoked this.
                return new Handler(Looper.getMainLooper());
            case 5:
                return SnapshotStateKt.g("");
            case 6:
                return WebContentUtils.f();
            case 7:
                return WebContentUtils.a();
            case 8:
                return WebContentUtils.i();
            case 9:
                return WebContentUtils.j();
            case 10:
                return WebViewUtilsKt.a();
            case 11: {
                int railConstant = WideNavigationRailKt.a;
                return DefaultWideNavigationRailOverride.a;
            }
            case 12: {
                int railConstant = WideNavigationRailKt.a;
                return DefaultModalWideNavigationRailOverride.a;
            }
            case 13: {
                // The extensions are loaded through the companion's class loader; a null loader,
                // or any Throwable, leaves result null.
                String tag = WindowAreaController.a;
                try {
                    ClassLoader classLoader = WindowAreaController.Companion.class.getClassLoader();
                    if (classLoader != null) {
                        result = new SafeWindowAreaComponentProvider(classLoader).a();
                    }
                } catch (Throwable e) {
                    // The failure is logged only when the verification mode is LOG; otherwise it
                    // is dropped.
                    if (BuildConfig.a == VerificationMode.LOG) {
                        Log.d(WindowAreaController.a, "Failed to load WindowExtensions");
                    }
                }
                WindowAreaController controller;
                // The real controller needs all three conditions: an SDK level above 29, a loaded
                // component, and an extension level of at least 3. For example, SDK 33 with
                // extension level 2 still gets the empty controller.
                if (Build.VERSION.SDK_INT > 29 && result != null && ExtensionsUtil.a() >= 3) {
                   controller = new WindowAreaControllerImpl();
                   new HashMap<>();
               } else {
                    controller = new EmptyWindowAreaControllerImpl();
             }
              return controller;
            }
            case 14: {
                WindowInfoTracker.Companion companion = WindowInfoTracker.Companion.a;
                try {
                    ClassLoader classLoader = WindowInfoTracker.class.getClassLoader();
                    SafeWindowLayoutComponentProvider provider;
                    if (classLoader != null) {
                        // The provider and the adapter share the same loader; a null loader leaves
                        // provider null, so null is returned.
                        provider = new SafeWindowLayoutComponentProvider(classLoader,
                                new ConsumerAdapter(classLoader));
                    } else {
                        provider = null;
                    }
                    if (provider != null) {
                        WindowLayoutComponent component = provider.a();
                        // A null component also returns null rather than a backend.
                        if (component != null) {
                            ConsumerAdapter adapter = new ConsumerAdapter(classLoader);
                            // The backend is chosen by extension level, highest first: 9 or more
                            // gives Api9, 6 to 8 gives Api6, 2 to 5 gives Api2, exactly 1 gives
                            // Api1, and 0 or below gives the no-argument Api0. For example, level
                            // 7 selects Api6.
                            int extensionVersion = ExtensionsUtil.a();

                            if (extensionVersion >= 9) {
                                result = new ExtensionWindowBackendApi9(component, adapter);
                            } else if (extensionVersion >= 6) {
                                result = new ExtensionWindowBackendApi6(component, adapter);
                            } else if (extensionVersion >= 2) {
                                result = new ExtensionWindowBackendApi2(component, adapter);
                            } else if (extensionVersion == 1) {
                                result = new ExtensionWindowBackendApi1(component, adapter);
                            } else {
                                result = new ExtensionWindowBackendApi0();
                            }
                        }
                    }
                } catch (Throwable e) {
                    // No extension backend could be loaded; null is returned.
                }
                return result;
            }
           case 15:
                return Wj.c();
            case 16:
                return new RawWorkInfoDao_Impl();
            case 17: {
              ZoneConfig.Companion companion = ZoneConfig.Companion;
              // Builds a serializer for a map whose keys are strings and whose values are lists of
              // strings.
              return new LinkedHashMapSerializer(StringSerializer.INSTANCE, new ArrayListSerializer(StringSerializer.INSTANCE));
            }
           case 18: {
               ZoneConfig.Companion companion = ZoneConfig.Companion;
              // Builds a serializer for a list of FuseTargeting values from that type's generated
              // serializer.
              return new ArrayListSerializer(FuseTargeting.$serializer.a);
           }
            case 19:
                return bo.app.a0.a();
            case 20:
                return bo.app.ae.l();
            case 21:
                throw null;
            case 22:
                return com.braze.support.b.a();
            case 23:
                return bo.app.b.b();
            case 24:
                return bo.app.b1.a();
            case 25:
                return bo.app.b6.a();
            case 26:
                return bo.app.ba.a();
            case 27:
                return com.braze.support.c.c();
            case 28:
                return com.braze.support.c.d();
            // Index 29 lands here, and so does any other index without its own case.
            default:
                return com.braze.support.c.b();
        }
    }

    public DependencyProvider(Object unused, int i) {
        this.index = i;
    }
}
