/*
 * Builds a DefaultGraphLocationChangeWorker and fills three fields: a database repository, a
 * WeatherStationsUseCase made here from the three repositories, and the location provider from
 * singletonCImpl. The Context and WorkerParameters come from the caller.
 */
package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.features.graphs.DefaultGraphLocationChangeWorker;
import au.com.alnelin.features.graphs.DefaultGraphLocationChangeWorker_AssistedFactory;
import au.com.alnelin.features.usecase.WeatherStationsUseCase;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$3
implements DefaultGraphLocationChangeWorker_AssistedFactory {
  public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider;

  public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$3(final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final DefaultGraphLocationChangeWorker create(final Context context, final WorkerParameters workerParameters) {
    DefaultGraphLocationChangeWorker defaultGraphLocationChangeWorker = new DefaultGraphLocationChangeWorker(context, workerParameters);
    defaultGraphLocationChangeWorker.databaseRepository = this.provider.singletonCImpl.iDatabaseRepositoryProvider.get();
    ILocalRepository localRepository = this.provider.singletonCImpl.iLocalRepositoryProvider.get();
    IRemoteRepository remoteRepository = this.provider.singletonCImpl.iRemoteRepositoryProvider.get();
    // iDatabaseRepositoryProvider is read a second time here. The worker's databaseRepository
    // field and the use case each get their own get() result, and whether those are one object
    // depends on that provider.
    IDatabaseRepository databaseRepository = this.provider.singletonCImpl.iDatabaseRepositoryProvider.get();
    // The repositories were read as local, remote, database but are passed as database, local,
    // remote, which is the WeatherStationsUseCase constructor's order.
    defaultGraphLocationChangeWorker.weatherStationsUseCase = new WeatherStationsUseCase(databaseRepository, localRepository, remoteRepository);
    defaultGraphLocationChangeWorker.locationProvider = this.provider.singletonCImpl.locationProviderProvider.get();
    return defaultGraphLocationChangeWorker;
  }
}
