package unnamed;

import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;

import com.au.alnelin.Tracking;
import com.au.alnelin.enums.AnalyticsEvent;
import com.au.alnelin.enums.Measurement;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the older measurement settings screen: loads the stored units, opens the dialog of
 * the row tapped, and stores a chosen unit under its short key, dropping the weather cached in
 * the old units.
 */
public class MeasurementPresenter {

    private final Scheduler scheduler;
    private final IDatabaseRepository databaseRepository;
    private final ILocalRepository localRepository;
    private final Tracking tracking;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private MeasurementView view;

    public MeasurementPresenter(Scheduler scheduler, IDatabaseRepository databaseRepository,
                                ILocalRepository localRepository, Tracking tracking) {
        this.scheduler = scheduler;
        this.databaseRepository = databaseRepository;
        this.localRepository = localRepository;
        this.tracking = tracking;
    }

    public void attachView(MeasurementView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        disposables.clear();
    }

    public void loadPreferences() {
        disposables.add(Single.fromCallable(databaseRepository::getMeasurementPreferences)
                .subscribeOn(Schedulers.io())
                .observeOn(scheduler)
                .subscribe(preferences -> view.onPreferencesLoaded(preferences), throwable -> view.onError(throwable)));
    }

    /**
     * Rows 0 to 5: temperature, distance, rainfall, swell height, tide height, wind speed.
     */
    public void onItemSelected(int position) {
        switch (position) {
            case 0: view.showTemperatureDialog(); break;
            case 1: view.showDistanceDialog(); break;
            case 2: view.showRainfallDialog(); break;
            case 3: view.showSwellHeightDialog(); break;
            case 4: view.showTideHeightDialog(); break;
            case 5: view.showWindSpeedDialog(); break;
            default: break;
        }
    }

    /**
     * name is the unit's long name (e.g. "temperatureMeasurement"), key its short key ("t").
     */
    public void savePreference(String name, String key, String value) {
        tracking.trackEvent(AnalyticsEvent.TAP_CHANGE_IN_MEASUREMENTS_IN_SETTING,
                Measurement.Companion.getMeasurementOption(name + value), null, null);
        disposables.add(databaseRepository.observeByPair(key, value)
                .doOnNext(stored -> localRepository.clearCache())
                .subscribeOn(Schedulers.io())
                .observeOn(scheduler)
                .subscribe(stored -> view.onMeasurementSelected(key), throwable -> view.onError(throwable)));
    }
}
