/*
 * One adapter class stands in for seven callback interfaces from RxJava, Play services tasks,
 * Firebase in-app messaging and the data transport runtime. Each instance holds an untyped target
 * and a classId. The interface method the caller invokes decides which role the instance plays.
 * Inside the one-argument apply, accept and execute, the classId then picks which type the target
 * is cast to. logEvent, subscribe, then and the two-argument apply ignore classId, so the target's
 * runtime type alone must match those methods.
 */
package unnamed;

import au.com.alnelin.common.model.Defaults;
import au.com.alnelin.common.model.MeasurementPreferences;
import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.services.DataFacade;
import au.com.alnelin.common.utils.Utils;
import au.com.alnelin.features.uv.UvActivity;

import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.alnelin.api.client.Units;

import io.reactivex.ObservableSource;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.CountDownLatch;

import kotlin.Pair;

public final class CallbackAdapter3 implements Consumer, Function, BiFunction, MetricsLoggerClient.EngagementMetricsLoggerInterface, SynchronizationGuard.CriticalSection, Continuation, SingleOnSubscribe {
    /**
     * The receiver of every call. Its runtime type must match the cast made by whichever method
     * and classId are used, or a ClassCastException is thrown when the callback fires.
     */
    public final Object target;
    // Selects which callback behaviour this instance provides
    public final int classId;

    public CallbackAdapter3(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // com.google.firebase.inappmessaging.internal.MetricsLoggerClient.EngagementMetricsLoggerInterface
    public final void logEvent(byte[] bytes) {
        // Forwards the raw bytes, with the target cast to Transport, to TransportClientModule.a.
        // No classId check applies here.
        TransportClientModule.a((Transport) this.target, bytes);
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        int i = this.classId;
        Object target = this.target;
        // Only the listed ids pick a specific delegate class. Any unlisted id falls to default and
        // casts the target to SwitchFunction1; for example classId 7 would be treated that way.
        switch (i) {
            case 2:
                MultiActionFunction3 action = (MultiActionFunction3) target;
                // value.getClass() throws NullPointerException for a null value before the
                // delegate runs, so a null input never reaches invoke. The same check repeats in
                // every case and in the two-argument apply.
                value.getClass();
                // Only this case returns a Pair. Every other case casts the delegate's result to
                // ObservableSource, so a delegate returning anything else fails at the cast with
                // ClassCastException.
                return (Pair) action.invoke(value);
            case 3:
                TidesWidgetLocationAction action2 = (TidesWidgetLocationAction) target;
                value.getClass();
                return (ObservableSource) action2.invoke(value);
            case 5:
                TidesWidgetLocationAction action3 = (TidesWidgetLocationAction) target;
                value.getClass();
                return (ObservableSource) action3.invoke(value);
            case 9:
                SwitchLambda switchLambda = (SwitchLambda) target;
                value.getClass();
                return (ObservableSource) switchLambda.invoke(value);
            case 12:
                TidesWidgetLocationAction action5 = (TidesWidgetLocationAction) target;
                value.getClass();
                return (ObservableSource) action5.invoke(value);
            case 15:
                SwitchLambda switchLambda2 = (SwitchLambda) target;
                value.getClass();
                return (ObservableSource) switchLambda2.invoke(value);
            case 16:
                RainAlertUpdateFunction action6 = (RainAlertUpdateFunction) target;
                value.getClass();
                return (ObservableSource) action6.invoke(value);
            case 19:
                MultiCaseFunction2 action7 = (MultiCaseFunction2) target;
                value.getClass();
                return (ObservableSource) action7.invoke(value);
            case 20:
                MultiCaseFunction2 multiCaseFunction2 = (MultiCaseFunction2) target;
                value.getClass();
                return (ObservableSource) multiCaseFunction2.invoke(value);
            case 21:
                SwitchFunction1 action8 = (SwitchFunction1) target;
                value.getClass();
                return (ObservableSource) action8.invoke(value);
            default:
                SwitchFunction1 switchFunction1 = (SwitchFunction1) target;
                value.getClass();
                return (ObservableSource) switchFunction1.invoke(value);
        }
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        // Builds a Units object from the stored measurement preferences and emits it once, so the
        // target must be an IDatabaseRepository.
        IDatabaseRepository iDatabaseRepository = (IDatabaseRepository) this.target;
        Utils utils = Utils.INSTANCE;
        Units units = new Units();
        MeasurementPreferences measurementPreferences = iDatabaseRepository.getMeasurementPreferences();
        // The defaults object is read once up front and shared by all seven fallbacks below.
        Defaults companion_defaults = DataFacade.instance.defaults;
        // Each unit kind reads its own preference key and falls back to the matching default only
        // when the key yields null. For example, with no "rpm" entry the rainfall unit comes from
        // getRainfallMeasurement().
        String str = measurementPreferences.get("rpm");
        if (str == null) {
            str = companion_defaults.getRainfallMeasurement();
        }
        units.withAmount(Units.Amount.getByValue(str));
        String str2 = measurementPreferences.get("d");
        if (str2 == null) {
            str2 = companion_defaults.getDistanceMeasurement();
        }
        units.withDistance(Units.Distance.getByValue(str2));
        String str3 = measurementPreferences.get("t");
        if (str3 == null) {
            str3 = companion_defaults.getTemperatureMeasurement();
        }
        units.withTemperature(Units.Temperature.getByValue(str3));
        String str4 = measurementPreferences.get("sh");
        if (str4 == null) {
            str4 = companion_defaults.getSwellHeightMeasurement();
        }
        units.withSwellHeight(Units.SwellHeight.getByValue(str4));
        String str5 = measurementPreferences.get("th");
        if (str5 == null) {
            str5 = companion_defaults.getTideHeightMeasurement();
        }
        units.withTideHeight(Units.TideHeight.getByValue(str5));
        String str6 = measurementPreferences.get("rh");
        if (str6 == null) {
            str6 = companion_defaults.getRiverHeightMeasurement();
        }
        units.withRiverHeight(Units.RiverHeight.getByValue(str6));
        String str7 = measurementPreferences.get("lws");
        if (str7 == null) {
            str7 = companion_defaults.getInlandWindSpeedMeasurement();
        }
        // The "lws" preference, or the inland wind speed default, is the value passed to the
        // general speed setter.
        units.withSpeed(Units.Speed.getByValue(str7));
        String str8 = measurementPreferences.get("apm");
        // Pressure has no default fallback. Without an "apm" entry, withAtmosphericPressure is
        // never called and Units keeps whatever pressure setting it was constructed with.
        if (str8 != null) {
            units.withAtmosphericPressure(Units.Pressure.getByValue(str8));
        }
        // The assembled units become the single success value. onSuccess is reached only if every
        // lookup above completed without throwing.
        singleEmitter.onSuccess(units);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Hands the CountDownLatch target and the completed task to the Crashlytics Utils.a helper
        // and returns its result unchanged.
        return com.google.firebase.crashlytics.internal.common.Utils.a((CountDownLatch) this.target, task);
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object first, Object second) {
        // Both arguments are null-checked through getClass() before the SwitchFunction22 delegate
        // combines them. Its result must be a WeatherResult, or the cast throws.
        SwitchFunction22 delegate = (SwitchFunction22) this.target;
        first.getClass();
        second.getClass();
        return (WeatherResult) delegate.invoke(first, second);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        int i = this.classId;
        Object target = this.target;
        // Runs as a critical section under the transport runtime's synchronization guard. Id 23
        // cleans up the event store and id 24 loads client metrics. Every other id hands the
        // target to Uploader.c, whose result is returned.
        switch (i) {
            case 23:
                return ((EventStore) target).cleanUp();
            case 24:
                return ((ClientHealthMetricsStore) target).loadClientMetrics();
            default:
                return Uploader.c((Uploader) target);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        int i = this.classId;
        Object target = this.target;
        // The delegate's return value is discarded here. Any unlisted id falls to default and
        // treats the target as a UvGraphLauncher.
        switch (i) {
            // Ids 0 and 1 share the same delegate type and call, as do 6, 8, 10 and 13, so within
            // each group the id makes no difference to behaviour.
            case 0:
                ((TidesPresenterHandler) target).invoke(value);
                return;
            case 1:
                ((TidesPresenterHandler) target).invoke(value);
                return;
            case 4:
                ((DispatchFunction) target).invoke(value);
                return;
            case 6:
                ((TidesWidgetUpdate) target).invoke(value);
                return;
            case 8:
                ((TidesWidgetUpdate) target).invoke(value);
                return;
            case 10:
                ((TidesWidgetUpdate) target).invoke(value);
                return;
            case 11:
                ((SwitchLambda) target).invoke(value);
                return;
            case 13:
                ((TidesWidgetUpdate) target).invoke(value);
                return;
            case 17:
                ((RainAlertUpdateFunction) target).invoke(value);
                return;
            case 18:
                ((ComposeTypeConverter) target).invoke(value);
                return;
            case 28:
                int NO_FLAGS = UvActivity.NO_FLAGS;
                ((UvGraphLauncher) target).invoke(value);
                return;
            default:
                int NO_FLAGS2 = UvActivity.$stable;
                ((UvGraphLauncher) target).invoke(value);
                return;
        }
    }
}
