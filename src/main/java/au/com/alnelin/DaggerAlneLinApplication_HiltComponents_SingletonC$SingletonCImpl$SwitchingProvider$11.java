/*
 * Builds MoonWidgetWorker instances for MoonWidgetWorker_AssistedFactory. After constructing the
 * worker from the caller's Context and WorkerParameters, it copies the component's
 * widgetInitialized flag into it. It then gathers eight dependencies from the singleton component,
 * wires them into a new MoonWidgetPresenter and attaches a fresh MoonWidgetViewHelperImpl. Each
 * worker therefore gets its own presenter and view helper object.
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
import au.com.alnelin.features.widget.moon.MoonWidgetPresenter;
import au.com.alnelin.features.widget.moon.MoonWidgetViewHelperImpl;
import au.com.alnelin.features.widget.moon.MoonWidgetWorker;
import au.com.alnelin.features.widget.moon.MoonWidgetWorker_AssistedFactory;

import com.google.gson.Gson;

import io.reactivex.Scheduler;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$11 implements MoonWidgetWorker_AssistedFactory {
    public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$11(DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MoonWidgetWorker create(Context context, WorkerParameters workerParameters) {
        DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = this.switchingProvider.singletonCImpl;
        MoonWidgetWorker worker = new MoonWidgetWorker(context, workerParameters);
        // The flag is read once, at creation, and passed in as a fixed Boolean value.
        worker.setInitialized((Boolean) singletonCImpl.widgetInitialized.get());
        Scheduler scheduler = (Scheduler) singletonCImpl.schedulerProvider.get();
        LastLocationUseCase lastLocationUseCase = singletonCImpl.lastLocationUseCase();
        LocalWeatherDataUseCase localWeatherDataUseCase = singletonCImpl.localWeatherDataUseCase();
        WeatherDataUseCase weatherDataUseCase = singletonCImpl.weatherDataUseCase();
        ILocalRepository localRepository = (ILocalRepository) singletonCImpl.localRepositoryProvider.get();
        // lastLocationUseCase() is called a second time so that the presenter's third and fourth
        // parameters each receive a separately obtained result.
        LastLocationUseCase lastLocationUseCase2 = singletonCImpl.lastLocationUseCase();
        DeviceLocationUseCase deviceLocationUseCase = singletonCImpl.deviceLocationUseCase();
        Gson gson = (Gson) singletonCImpl.gsonProvider.get();
        // Arguments go in a different order from the fetches above: localRepository,
        // deviceLocationUseCase, the two last-location use cases, localWeatherDataUseCase,
        // weatherDataUseCase, gson, then scheduler.
        worker.widgetPresenter = new MoonWidgetPresenter(localRepository, deviceLocationUseCase, lastLocationUseCase, lastLocationUseCase2, localWeatherDataUseCase, weatherDataUseCase, gson, scheduler);
        MoonWidgetViewHelperImpl viewHelper = new MoonWidgetViewHelperImpl();
        // create has no widget id among its inputs, so the view helper leaves this factory with a
        // widget id of -1.
        viewHelper.setWidgetId(-1);
        worker.viewHelper = viewHelper;
        return worker;
    }
}
