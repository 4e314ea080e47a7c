/*
 * Builds SunWidgetWorker instances for SunWidgetWorker_AssistedFactory. The worker is constructed
 * from the caller's Context and WorkerParameters and handed the component's widgetInitialized
 * flag. It is then given a SunWidgetPresenter built from eight component dependencies, plus a new
 * SunWidgetViewHelperImpl. The presenter wiring matches the moon and rainfall factories argument
 * for argument.
 */
package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.features.usecase.DeviceLocationUseCase;
import au.com.alnelin.features.usecase.LastLocationUseCase;
import au.com.alnelin.features.usecase.LocalWeatherDataUseCase;
import au.com.alnelin.features.usecase.WeatherDataUseCase;
import au.com.alnelin.features.widget.sun.SunWidgetPresenter;
import au.com.alnelin.features.widget.sun.SunWidgetViewHelperImpl;
import au.com.alnelin.features.widget.sun.SunWidgetWorker;
import au.com.alnelin.features.widget.sun.SunWidgetWorker_AssistedFactory;

import com.google.gson.Gson;

import io.reactivex.Scheduler;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$18 implements SunWidgetWorker_AssistedFactory {
    public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$18(DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final SunWidgetWorker create(Context context, WorkerParameters workerParameters) {
        DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = this.switchingProvider.singletonCImpl;
        SunWidgetWorker worker = new SunWidgetWorker(context, workerParameters);
        // widgetInitialized is read once at creation and passed in as a fixed Boolean value.
        worker.setInitialized((Boolean) singletonCImpl.widgetInitialized.get());
        Scheduler scheduler = (Scheduler) singletonCImpl.schedulerProvider.get();
        LastLocationUseCase lastLocationUseCase = singletonCImpl.lastLocationUseCase();
        LocalWeatherDataUseCase localWeatherDataUseCase = singletonCImpl.localWeatherDataUseCase();
        WeatherDataUseCase weatherDataUseCase = singletonCImpl.weatherDataUseCase();
        ILocalRepository localRepository = (ILocalRepository) singletonCImpl.localRepositoryProvider.get();
        // lastLocationUseCase() is called twice so that the presenter's third and fourth
        // parameters each get their own result.
        LastLocationUseCase lastLocationUseCase2 = singletonCImpl.lastLocationUseCase();
        DeviceLocationUseCase deviceLocationUseCase = singletonCImpl.deviceLocationUseCase();
        Gson gson = (Gson) singletonCImpl.gsonProvider.get();
        // Parameter order: localRepository, deviceLocationUseCase, the two last-location use
        // cases, localWeatherDataUseCase, weatherDataUseCase, gson, scheduler. The locals above
        // were fetched in a different order.
        worker.widgetPresenter = new SunWidgetPresenter(localRepository, deviceLocationUseCase, lastLocationUseCase, lastLocationUseCase2, localWeatherDataUseCase, weatherDataUseCase, gson, scheduler);
        // Unlike the moon and rainfall factories, this factory sets no widget id on the view
        // helper.
        worker.viewHelper = new SunWidgetViewHelperImpl();
        return worker;
    }
}
