/*
 * Builds RainfallWidgetWorker instances for RainfallWidgetWorker_AssistedFactory. The worker is
 * constructed from the caller's Context and WorkerParameters. It is then given the component's
 * widgetInitialized flag, a new RainfallWidgetPresenter and a new RainfallWidgetViewHelperImpl.
 * The presenter is assembled from the same eight dependencies, in the same order, as the moon and
 * sun presenters, so the three factories share one wiring pattern.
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
import au.com.alnelin.features.widget.WidgetDimension;
import au.com.alnelin.features.widget.rainfall.RainfallWidgetPresenter;
import au.com.alnelin.features.widget.rainfall.RainfallWidgetViewHelperImpl;
import au.com.alnelin.features.widget.rainfall.RainfallWidgetWorker;
import au.com.alnelin.features.widget.rainfall.RainfallWidgetWorker_AssistedFactory;

import com.google.gson.Gson;

import io.reactivex.Scheduler;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$16 implements RainfallWidgetWorker_AssistedFactory {
    public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$16(DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final RainfallWidgetWorker create(Context context, WorkerParameters workerParameters) {
        DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = this.switchingProvider.singletonCImpl;
        RainfallWidgetWorker worker = new RainfallWidgetWorker(context, workerParameters);
        // The flag is read once here, and the worker receives a fixed Boolean value.
        worker.setInitialized((Boolean) singletonCImpl.widgetInitialized.get());
        Scheduler scheduler = (Scheduler) singletonCImpl.schedulerProvider.get();
        // Dependencies are fetched into locals first and passed to the presenter afterwards. The
        // fetch order differs from the parameter order.
        LastLocationUseCase lastLocationUseCase = singletonCImpl.lastLocationUseCase();
        LocalWeatherDataUseCase localWeatherDataUseCase = singletonCImpl.localWeatherDataUseCase();
        WeatherDataUseCase weatherDataUseCase = singletonCImpl.weatherDataUseCase();
        ILocalRepository localRepository = (ILocalRepository) singletonCImpl.localRepositoryProvider.get();
        // A second lastLocationUseCase() call supplies the presenter's fourth parameter separately
        // from the third.
        LastLocationUseCase lastLocationUseCase2 = singletonCImpl.lastLocationUseCase();
        DeviceLocationUseCase deviceLocationUseCase = singletonCImpl.deviceLocationUseCase();
        Gson gson = (Gson) singletonCImpl.gsonProvider.get();
        // Argument order: localRepository, deviceLocationUseCase, the two last-location use cases,
        // localWeatherDataUseCase, weatherDataUseCase, gson, scheduler.
        worker.widgetPresenter = new RainfallWidgetPresenter(localRepository, deviceLocationUseCase, lastLocationUseCase, lastLocationUseCase2, localWeatherDataUseCase, weatherDataUseCase, gson, scheduler);
        RainfallWidgetViewHelperImpl viewHelper = new RainfallWidgetViewHelperImpl();
        WidgetDimension dimension = WidgetDimension.FIVE_BY_TWO;
        // create receives no widget id, so the helper leaves this factory with widget id -1.
        viewHelper.setWidgetId(-1);
        worker.viewHelper = viewHelper;
        return worker;
    }
}
