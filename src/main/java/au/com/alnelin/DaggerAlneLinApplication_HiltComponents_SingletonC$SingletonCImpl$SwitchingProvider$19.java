/*
 * Builds SwellWidgetWorker instances for SwellWidgetWorker_AssistedFactory. The worker is
 * constructed from the caller's Context and WorkerParameters and receives the component's
 * widgetInitialized flag. It then gets a SwellWidgetPresenter and a new SwellWidgetViewHelperImpl.
 * This presenter takes the scheduler first, and it is the only presenter in these factories that
 * also receives closestLocationUseCase().
 */
package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.features.widget.WidgetDimension;
import au.com.alnelin.features.widget.swell.SwellWidgetPresenter;
import au.com.alnelin.features.widget.swell.SwellWidgetViewHelperImpl;
import au.com.alnelin.features.widget.swell.SwellWidgetWorker;
import au.com.alnelin.features.widget.swell.SwellWidgetWorker_AssistedFactory;

import com.google.gson.Gson;

import io.reactivex.Scheduler;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$19 implements SwellWidgetWorker_AssistedFactory {
    public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$19(DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final SwellWidgetWorker create(Context context, WorkerParameters workerParameters) {
        DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = this.switchingProvider.singletonCImpl;
        SwellWidgetWorker worker = new SwellWidgetWorker(context, workerParameters);
        worker.setInitialized((Boolean) singletonCImpl.widgetInitialized.get());
        // Presenter arguments in order: scheduler, weatherDataUseCase, a last-location use case,
        // localWeatherDataUseCase, closestLocationUseCase, the local repository, a second
        // last-location use case, deviceLocationUseCase and Gson.
        worker.widgetPresenter = new SwellWidgetPresenter((Scheduler) singletonCImpl.schedulerProvider.get(), singletonCImpl.weatherDataUseCase(), singletonCImpl.lastLocationUseCase(), singletonCImpl.localWeatherDataUseCase(), singletonCImpl.closestLocationUseCase(),
                (ILocalRepository) singletonCImpl.localRepositoryProvider.get(), singletonCImpl.lastLocationUseCase(), singletonCImpl.deviceLocationUseCase(), (Gson) singletonCImpl.gsonProvider.get());
        SwellWidgetViewHelperImpl viewHelper = new SwellWidgetViewHelperImpl();
        WidgetDimension dimension = WidgetDimension.FIVE_BY_TWO;
        // The widget id is written straight to the helper's field as -1 instead of through a
        // setter, since create has no widget id input to use.
        viewHelper.widgetId = -1;
        worker.viewHelper = viewHelper;
        return worker;
    }
}
