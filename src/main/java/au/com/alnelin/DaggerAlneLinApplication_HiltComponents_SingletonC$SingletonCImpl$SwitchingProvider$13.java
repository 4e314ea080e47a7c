/*
 * Builds RadarWidgetWorker instances for RadarWidgetWorker_AssistedFactory. The worker is
 * constructed from the caller's Context and WorkerParameters and receives the component's
 * widgetInitialized flag. It then gets a RadarWidgetPresenter whose overlay data comes from a
 * GetOverlayDataUseCase built on the remote and local repositories. A new
 * RadarWidgetViewHelperImpl, the component's defaults and a Picasso instance complete the worker.
 */
package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.features.widget.radar.GetOverlayDataUseCase;
import au.com.alnelin.features.widget.radar.RadarWidgetPresenter;
import au.com.alnelin.features.widget.radar.RadarWidgetViewHelperImpl;
import au.com.alnelin.features.widget.radar.RadarWidgetWorker;
import au.com.alnelin.features.widget.radar.RadarWidgetWorker_AssistedFactory;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import io.reactivex.Scheduler;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$13 implements RadarWidgetWorker_AssistedFactory {
    public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$13(DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final RadarWidgetWorker create(Context context, WorkerParameters workerParameters) {
        DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = this.switchingProvider.singletonCImpl;
        RadarWidgetWorker worker = new RadarWidgetWorker(context, workerParameters);
        worker.setInitialized((Boolean) singletonCImpl.widgetInitialized.get());
        // The presenter's constructor takes, in order: scheduler, overlay use case, a
        // last-location use case, defaults, the local repository, a second last-location use case,
        // the device-location use case and Gson. localRepositoryProvider, lastLocationUseCase()
        // and defaults() are each called more than once in this method.
        worker.widgetPresenter = new RadarWidgetPresenter((Scheduler) singletonCImpl.schedulerProvider.get(),
                new GetOverlayDataUseCase((IRemoteRepository) singletonCImpl.remoteRepositoryProvider.get(), (ILocalRepository) singletonCImpl.localRepositoryProvider.get()), singletonCImpl.lastLocationUseCase(), singletonCImpl.defaults(),
                (ILocalRepository) singletonCImpl.localRepositoryProvider.get(), singletonCImpl.lastLocationUseCase(), singletonCImpl.deviceLocationUseCase(), (Gson) singletonCImpl.gsonProvider.get());
        // Unlike the moon and rainfall factories, this factory sets no widget id on the view
        // helper.
        worker.viewHelper = new RadarWidgetViewHelperImpl();
        // defaults() is called again for the worker's own field, separately from the value given
        // to the presenter.
        worker.defaults = singletonCImpl.defaults();
        worker.picasso = (Picasso) singletonCImpl.picassoProvider.get();
        return worker;
    }
}
