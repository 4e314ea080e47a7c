package unnamed;

import androidx.core.util.Pair;

import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.model.Account;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.common.services.DataFacade;
import au.com.alnelin.common.utils.Utils;

import com.alnelin.api.client.Units;
import com.alnelin.api.models.Legal;
import com.alnelin.api.models.Location;
import com.alnelin.api.models.weather.Weather;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the older settings list: the stored legal text (else the server's), the cached
 * weather and the units for the feedback report, the stored account, and the country change.
 */
public class SettingsPresenter {

    private final Scheduler scheduler;
    private final ILocalRepository localRepository;
    private final IRemoteRepository remoteRepository;
    private final IDatabaseRepository databaseRepository;
    private final PreferenceService preferenceService;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private SettingsView view;

    public SettingsPresenter(Scheduler scheduler, ILocalRepository localRepository, IRemoteRepository remoteRepository,
                             IDatabaseRepository databaseRepository, PreferenceService preferenceService) {
        this.scheduler = scheduler;
        this.localRepository = localRepository;
        this.remoteRepository = remoteRepository;
        this.databaseRepository = databaseRepository;
        this.preferenceService = preferenceService;
    }

    public void setView(SettingsView view) {
        this.view = view;
    }

    /** Called when the fragment's view is destroyed: drops the view and ends the loads still running. */
    public void detachView() {
        view = null;
        disposables.clear();
    }

    public Account getAccount() {
        return databaseRepository.getAccount();
    }

    /**
     * Switches the defaults to the country at index (0 Australia, 1 United Kingdom, 2 United
     * States), keeps it and drops the weather cached for the old one.
     */
    public void changeCountry(int index) {
        DataFacade.getInstance().selectDefaults(index);
        preferenceService.putInt(index, "selectedCountry");
        localRepository.clearCache();
        view.refreshContent();
    }

    @SuppressWarnings("unchecked")
    public void loadLegal() {
        view.showLoading();
        disposables.add(Maybe.concat((Maybe<Legal>) localRepository.findLegalByIdAndKey(localRepository.getVersion(), null),
                        remoteRepository.fetchDefaults().toMaybe())
                .firstElement()
                .subscribeOn(Schedulers.io())
                .observeOn(scheduler)
                .subscribe(legal -> { if (view != null) view.showLegal(legal); },
                        throwable -> { if (view != null) view.showError(throwable); }));
    }

    /**
     * The weather is the one cached for location, if any; the report leaves it out otherwise.
     */
    @SuppressWarnings("unchecked")
    public void loadWeather(Location location) {
        Maybe<Weather> cached = location == null ? Maybe.empty()
                : (Maybe<Weather>) localRepository.findWeatherByIdAndKey(location.getId(), "");
        disposables.add(Utils.INSTANCE.getUnits(databaseRepository)
                .flatMap(units -> cached.map(weather -> Pair.create(weather, units)).toSingle(Pair.<Weather, Units>create(null, units)))
                .subscribeOn(Schedulers.io())
                .observeOn(scheduler)
                .subscribe(result -> { if (view != null) view.showDiagnostics(result.first, result.second); },
                        throwable -> { if (view != null) view.showError(throwable); }));
    }
}
