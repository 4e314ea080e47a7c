/*
 * Acts as an RxJava Consumer, Function, BiFunction or SingleOnSubscribe, or as a slider
 * LabelFormatter, and forwards each call to a target stored as a plain Object. kind picks the
 * target's class inside accept and the one-argument apply. The two-argument apply,
 * getFormattedValue and subscribe ignore kind, and each assumes a single target class. The same
 * kind number can mean different targets in different methods: kind 13 reaches ActionDispatcher2
 * in accept but CustomWeatherAlertCallbacks in apply. An instance must therefore be built with a
 * kind that suits the interface it is handed to, or the cast fails with ClassCastException.
 */
package unnamed;

import au.com.alnelin.common.background.DailyForecastNotificationService;
import au.com.alnelin.common.model.DefaultGraphConfiguration;
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertViewModel;
import au.com.alnelin.customweatheralert.ui.step3.CustomWeatherAlertMutePeriodFragment;
import au.com.alnelin.db.DatabaseHelper;

import com.google.android.material.slider.LabelFormatter;

import io.reactivex.ObservableSource;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class SwitchingCallback implements Consumer, LabelFormatter, BiFunction, Function, SingleOnSubscribe {
    /**
     * The required class of target depends on kind and on which interface method is called.
     * Nothing checks it until the cast inside that method.
     */
    public final Object target;
    public final int kind;


    /**
     * Sets kind 29 and keeps the configuration as the target that subscribe casts to
     * DefaultGraphConfiguration.
     */
    public SwitchingCallback(DatabaseHelper databaseHelper, DefaultGraphConfiguration defaultGraphConfiguration) {
        this.kind = 29;
        this.target = defaultGraphConfiguration;
    }

    public SwitchingCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Routing in accept: kinds 0 and 1 reach AlertListViewModelHandler and kind 2 reaches
        // SwitchFunction13. Kinds 4–8, 10–12, 14–16, 18–21 and 23 reach
        // CustomWeatherAlertCallbacks, 25 reaches ComposeCallbackLambda and 26 reaches
        // CallbackDispatcher3. Any other value, including 3, 9, 13, 17, 22 and 24, falls to
        // ActionDispatcher2.
        switch (this.kind) {
            case 0:
                ((AlertListViewModelHandler) this.target).invoke(obj);
                return;
            case 1:
                ((AlertListViewModelHandler) this.target).invoke(obj);
                return;
            case 2:
                ((SwitchFunction13) this.target).invoke(obj);
                return;
            case 4:
                // Every CustomWeatherAlertCallbacks case passes the item straight to invoke and
                // discards the result; the cases differ only in their kind number.
                CustomWeatherAlertCallbacks customWeatherAlertCallbacks = (CustomWeatherAlertCallbacks) this.target;
                LinkedHashMap linkedHashMap = CustomWeatherAlertViewModel.lookupMap;
                customWeatherAlertCallbacks.invoke(obj);
                return;
            case 5:
                CustomWeatherAlertCallbacks customWeatherAlertCallbacks2 = (CustomWeatherAlertCallbacks) this.target;
                LinkedHashMap linkedHashMap2 = CustomWeatherAlertViewModel.lookupMap;
                customWeatherAlertCallbacks2.invoke(obj);
                return;
            case 6:
                CustomWeatherAlertCallbacks customWeatherAlertCallbacks3 = (CustomWeatherAlertCallbacks) this.target;
                LinkedHashMap linkedHashMap3 = CustomWeatherAlertViewModel.lookupMap;
                customWeatherAlertCallbacks3.invoke(obj);
                return;
            case 7:
                CustomWeatherAlertCallbacks customWeatherAlertCallbacks4 = (CustomWeatherAlertCallbacks) this.target;
                LinkedHashMap linkedHashMap4 = CustomWeatherAlertViewModel.lookupMap;
                customWeatherAlertCallbacks4.invoke(obj);
                return;
            case 8:
                CustomWeatherAlertCallbacks customWeatherAlertCallbacks5 = (CustomWeatherAlertCallbacks) this.target;
                LinkedHashMap linkedHashMap5 = CustomWeatherAlertViewModel.lookupMap;
                customWeatherAlertCallbacks5.invoke(obj);
                return;
            case 10:
                CustomWeatherAlertCallbacks customWeatherAlertCallbacks7 = (CustomWeatherAlertCallbacks) this.target;
                LinkedHashMap linkedHashMap7 = CustomWeatherAlertViewModel.lookupMap;
                customWeatherAlertCallbacks7.invoke(obj);
                return;
            case 11:
                CustomWeatherAlertCallbacks customWeatherAlertCallbacks8 = (CustomWeatherAlertCallbacks) this.target;
                LinkedHashMap linkedHashMap8 = CustomWeatherAlertViewModel.lookupMap;
                customWeatherAlertCallbacks8.invoke(obj);
                return;
            case 12:
                CustomWeatherAlertCallbacks customWeatherAlertCallbacks9 = (CustomWeatherAlertCallbacks) this.target;
                LinkedHashMap linkedHashMap9 = CustomWeatherAlertViewModel.lookupMap;
                customWeatherAlertCallbacks9.invoke(obj);
                return;
            case 14:
                CustomWeatherAlertCallbacks customWeatherAlertCallbacks10 = (CustomWeatherAlertCallbacks) this.target;
                LinkedHashMap linkedHashMap10 = CustomWeatherAlertViewModel.lookupMap;
                customWeatherAlertCallbacks10.invoke(obj);
                return;
            case 15:
                CustomWeatherAlertCallbacks customWeatherAlertCallbacks11 = (CustomWeatherAlertCallbacks) this.target;
                LinkedHashMap linkedHashMap11 = CustomWeatherAlertViewModel.lookupMap;
                customWeatherAlertCallbacks11.invoke(obj);
                return;
            case 16:
                CustomWeatherAlertCallbacks customWeatherAlertCallbacks12 = (CustomWeatherAlertCallbacks) this.target;
                LinkedHashMap linkedHashMap12 = CustomWeatherAlertViewModel.lookupMap;
                customWeatherAlertCallbacks12.invoke(obj);
                return;
            case 18:
                CustomWeatherAlertCallbacks customWeatherAlertCallbacks13 = (CustomWeatherAlertCallbacks) this.target;
                LinkedHashMap linkedHashMap13 = CustomWeatherAlertViewModel.lookupMap;
                customWeatherAlertCallbacks13.invoke(obj);
                return;
            case 19:
                CustomWeatherAlertCallbacks customWeatherAlertCallbacks14 = (CustomWeatherAlertCallbacks) this.target;
                LinkedHashMap linkedHashMap14 = CustomWeatherAlertViewModel.lookupMap;
                customWeatherAlertCallbacks14.invoke(obj);
                return;
            case 20:
                CustomWeatherAlertCallbacks customWeatherAlertCallbacks15 = (CustomWeatherAlertCallbacks) this.target;
                LinkedHashMap linkedHashMap15 = CustomWeatherAlertViewModel.lookupMap;
                customWeatherAlertCallbacks15.invoke(obj);
                return;
            case 21:
                CustomWeatherAlertCallbacks customWeatherAlertCallbacks16 = (CustomWeatherAlertCallbacks) this.target;
                LinkedHashMap linkedHashMap16 = CustomWeatherAlertViewModel.lookupMap;
                customWeatherAlertCallbacks16.invoke(obj);
                return;
            case 23:
                CustomWeatherAlertCallbacks customWeatherAlertCallbacks17 = (CustomWeatherAlertCallbacks) this.target;
                LinkedHashMap linkedHashMap17 = CustomWeatherAlertViewModel.lookupMap;
                customWeatherAlertCallbacks17.invoke(obj);
                return;
            case 25:
                ((ComposeCallbackLambda) this.target).invoke(obj);
                return;
            case 26:
                ((CallbackDispatcher3) this.target).invoke(obj);
                return;
            default:
                // Like every accept branch, this one makes no null check, so a null item is
                // forwarded unchanged. Both apply methods instead call getClass first and throw
                // NullPointerException on null.
                ActionDispatcher2 actionDispatcher2 = (ActionDispatcher2) this.target;
                int flags = DailyForecastNotificationService.defaultFlags;
                actionDispatcher2.invoke(obj);
                return;
        }
    }

    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object obj, Object obj2) {
        // Ignores kind, so the target must be a MapsAndLocationsCombiner. Both inputs are
        // null-checked with getClass before the call, and the result must be a kotlin Pair or the
        // cast throws ClassCastException.
        MapsAndLocationsCombiner mapsAndLocationsCombiner = (MapsAndLocationsCombiner) this.target;
        LinkedHashMap linkedHashMap = CustomWeatherAlertViewModel.lookupMap;
        obj.getClass();
        obj2.getClass();
        return (Pair) mapsAndLocationsCombiner.invoke(obj, obj2);
    }

    @Override // com.google.android.material.slider.LabelFormatter
    public String getFormattedValue(float value) {
        CustomWeatherAlertMutePeriodFragment customWeatherAlertMutePeriodFragment = (CustomWeatherAlertMutePeriodFragment) this.target;
        CustomWeatherAlertViewModel viewModel = customWeatherAlertMutePeriodFragment.getViewModel();
        // The slider value is read as a 1-based position. The int cast truncates and then 1 is
        // subtracted, so 3.0 reads mutePeriodOptions index 2 and 2.9 reads index 1.
        // CollectionsKt.D receives that index first and the list second.
        Integer num = (Integer) CollectionsKt.D(((int) value) - 1, viewModel.mutePeriodOptions);
        if (num != null) {
            // Formatting a label also writes the chosen period into the view model's
            // selectedMutePeriod, so each call updates the selection. A null result leaves the
            // previous selection in place.
            viewModel.selectedMutePeriod = num.intValue();
        }
        if (num != null) {
            int intValue = num.intValue();
            customWeatherAlertMutePeriodFragment.getViewModel();
            return CustomWeatherAlertViewModel.formatMutePeriod(intValue);
        }
        // Without an Integer for that index, the label is an empty string and nothing is stored.
        return "";
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // Routing in the one-argument apply: kinds 13, 17 and 22 reach
        // CustomWeatherAlertCallbacks, whose result must be an ObservableSource. Kind 24 reaches
        // WidgetUpdateFunction2 and any other kind reaches WarningFlowLambda, and both of those
        // results must be a SingleSource. Every branch null-checks the input first.
        switch (this.kind) {
            case 13:
                CustomWeatherAlertCallbacks customWeatherAlertCallbacks = (CustomWeatherAlertCallbacks) this.target;
                LinkedHashMap linkedHashMap = CustomWeatherAlertViewModel.lookupMap;
                obj.getClass();
                return (ObservableSource) customWeatherAlertCallbacks.invoke(obj);
            case 17:
                CustomWeatherAlertCallbacks customWeatherAlertCallbacks2 = (CustomWeatherAlertCallbacks) this.target;
                LinkedHashMap linkedHashMap2 = CustomWeatherAlertViewModel.lookupMap;
                obj.getClass();
                return (ObservableSource) customWeatherAlertCallbacks2.invoke(obj);
            case 22:
                CustomWeatherAlertCallbacks customWeatherAlertCallbacks3 = (CustomWeatherAlertCallbacks) this.target;
                LinkedHashMap linkedHashMap3 = CustomWeatherAlertViewModel.lookupMap;
                obj.getClass();
                return (ObservableSource) customWeatherAlertCallbacks3.invoke(obj);
            case 24:
                WidgetUpdateFunction2 widgetUpdateFunction2 = (WidgetUpdateFunction2) this.target;
                obj.getClass();
                return (SingleSource) widgetUpdateFunction2.invoke(obj);
            default:
                WarningFlowLambda warningFlowLambda = (WarningFlowLambda) this.target;
                obj.getClass();
                return (SingleSource) warningFlowLambda.invoke(obj);
        }
    }

    @Override // io.reactivex.SingleOnSubscribe
    public void subscribe(SingleEmitter singleEmitter) {
        // Ignores kind, so the target must be a DefaultGraphConfiguration, such as the one the
        // two-argument constructor stores.
        DefaultGraphConfiguration defaultGraphConfiguration = (DefaultGraphConfiguration) this.target;
        try {
            // TRUE is emitted only after the save returns normally. Any Exception from the save is
            // caught and only the emitter is passed to ListUtils.emitStackTraceError, so the
            // exception object itself is not forwarded. Throwables that are not Exceptions, such
            // as Error subclasses, propagate out of subscribe.
            DatabaseHelper.saveDefaultGraphConfiguration(defaultGraphConfiguration);
            singleEmitter.onSuccess(Boolean.TRUE);
        } catch (Exception unused) {
            ListUtils.emitStackTraceError(singleEmitter);
        }
    }
}
