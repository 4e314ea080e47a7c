/*
 * Serves as a no-argument Kotlin function returning one of thirty results, selected by the kind
 * index fixed at construction, with no other state. The cases fall into groups: theme elevation
 * defaults, values from the event-duplication and feature-flag data store provider companions,
 * reflective lookups of non-public SQLite methods, fixed ad view lifecycle log messages, kotlinx
 * serializers for lists and maps of config types, and an ad view supplier factory. Several cases
 * read a static member of a related class before returning. Any kind outside 0 to 28 returns the
 * fullscreen-destroy message.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import au.com.alnelin.uilibrary.theme.attr.Elevations;
import au.com.alnelin.uilibrary.theme.attr.ElevationsKt;

import com.braze.models.FeatureFlag;
import com.braze.storage.EventDuplicationValidatorDataStoreProvider$Companion;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import com.inmobi.media.Eo;
import com.jalsalin.fuseappsdk.FuseSDK;
import com.jalsalin.fuseappsdk.ads.FuseAdView;
import com.jalsalin.mobile.shared.config.internal.BreakpointConfig;
import com.jalsalin.mobile.shared.config.internal.ExperimentConfig;
import com.jalsalin.mobile.shared.config.internal.FuseGenConfig;
import com.jalsalin.mobile.shared.config.internal.ZoneConfig;
import com.jalsalin.mobile.shared.config.models.FuseTargeting;
import com.jalsalin.mobile.shared.ui.FuseAdViewInstanceSupplierFactoryImpl;
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance;
import com.jalsalin.mobile.shared.ui.QueuedAdViewRequestManager;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class IndexedSupplier implements Function0 {
    public final int kind;

    public IndexedSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // reading the static field makes sure the owning class is initialised
                int level = ElevationsKt.defaultLevel;
                // A new Elevations is built on each call, so callers never share one instance.
                return new Elevations();
            }
            case 1:
                return Eo.a();
            case 2:
                return EventDuplicationValidatorDataStoreProvider$Companion.c();
            case 3:
                return EventDuplicationValidatorDataStoreProvider$Companion.a();
            case 4: {
                int popupInit = ExposedDropdownMenuPopup_androidKt.a;
                // The same literal is returned on every call.
                return "DEFAULT_TEST_TAG";
            }
            case 5:
                return FeatureFlag.b();
            case 6:
                return FeatureFlagsDataStoreProvider$Companion.d();
            case 7:
                return FeatureFlagsDataStoreProvider$Companion.g();
            case 8:
                return FeatureFlagsDataStoreProvider$Companion.c();
            case 9:
                return FeatureFlagsDataStoreProvider$Companion.e();
            case 10:
                return FeatureFlagsDataStoreProvider$Companion.f();
            case 11:
                return FeatureFlagsDataStoreProvider$Companion.h();
            // Looks up SQLiteDatabase's non-public getThreadSession by reflection and makes it
            // accessible; any Throwable, such as a missing method or a blocked access, yields
            // null, so callers must handle a null Method.
            case 12: {
                String[] values = FrameworkSQLiteDatabase.b;
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable ignored) {
                    return null;
                }
            }
            // Reads the Method held in FrameworkSQLiteDatabase.d, looks up beginTransaction(int,
            // SQLiteTransactionListener, int, CancellationSignal) on that method's return type and
            // returns it; no method in d, or any failure during lookup, gives null.
            case 13:
                try {
                    String[] values = FrameworkSQLiteDatabase.b;
                    Method method = (Method) FrameworkSQLiteDatabase.d.getValue();
                    if (method != null) {
                        Object returnType = method.getReturnType();
                        if (returnType != null) {
                            // Integer.TYPE is the primitive int class, so the lookup matches int
                            // parameters rather than Integer.
                            return ((Class) returnType).getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                    return null;
                } catch (Throwable ignored) {
                    return null;
                }
            // Kinds 14 to 21 and the default return fixed log messages that do not depend on any
            // state.
            case 14: {
                int adViewInit = FuseAdView.p;
                return "Destroying view";
            }
            case 15: {
                int adViewInit = FuseAdView.p;
                return "Created fuse ad view";
            }
            case 16:
                return "View became visible";
            case 17: {
                KProperty[] properties = FuseBaseAdViewInstance.l;
                return "Destroying view instance";
            }
            case 18:
                return "Destroying ad loader";
            case 19:
                return "Created full screen fuse ad view";
            case 20:
                return "Dismissed ad";
            case 21:
                return "Ad failed to load, trying to reload";
            // Kinds 22 to 26 build a new serializer on each call: lists of ZoneConfig,
            // ExperimentConfig or String, and a map from String keys to BreakpointConfig.
            case 22: {
                FuseGenConfig.Companion companion = FuseGenConfig.Companion;
                return new ArrayListSerializer(ZoneConfig.$serializer.INSTANCE);
            }
            case 23: {
                FuseGenConfig.Companion companion = FuseGenConfig.Companion;
                // LinkedHashMapSerializer decodes into a LinkedHashMap, so entry order from the
                // input is kept.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, BreakpointConfig.$serializer.INSTANCE);
            }
            case 24: {
                FuseGenConfig.Companion companion = FuseGenConfig.Companion;
                return new ArrayListSerializer(ExperimentConfig.$serializer.INSTANCE);
            }
            case 25: {
                FuseGenConfig.Companion companion = FuseGenConfig.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 26: {
                FuseGenConfig.Companion companion = FuseGenConfig.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 27: {
                FuseSDK sdk = FuseSDK.a;
                QueuedAdViewRequestManager requestManager = FuseSDK.g;
                // FuseSDK.g is read at each call, so each factory wraps whatever request manager g
                // holds at that moment.
                return new FuseAdViewInstanceSupplierFactoryImpl(requestManager);
            }
            case 28: {
                FuseTargeting.Companion companion = FuseTargeting.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            // Any kind not listed, 29 or a negative value included, lands here.
            default:
                return "Destroying fullscreen view instance";
        }
    }
}
