/*
 * Builds the RxJava pipelines that load settings-screen log file data from a list of files; type
 * selects one of two pipelines. Type 0, from the constructor taking the view model first, prepares
 * and updates the LogfileInfo and then chains a fixed sequence of flatMap stages, one of which is
 * a type 1 instance of this class. Type 1, from the constructor taking logfileInfo first, stores
 * the files on the LogfileInfo. It then zips the location's settings, read locally with a database
 * fallback, with the database observable.
 */
package unnamed;

import au.com.alnelin.common.utils.Utils;
import au.com.alnelin.features.settings.settings.LogfileInfo;
import au.com.alnelin.features.settings.settings.SettingsViewModel;

import com.alnelin.api.models.Location;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SettingsLogfileFunction implements Function1 {

    public final int type;
    public final LogfileInfo logfileInfo;
    public final SettingsViewModel viewModel;
    public final Location location;

    /**
     * Sets type 1; only the parameter order, with logfileInfo first, tells this constructor apart
     * from the type 0 one.
     */
    public SettingsLogfileFunction(LogfileInfo logfileInfo, SettingsViewModel viewModel, Location location) {
        this.type = 1;
        this.logfileInfo = logfileInfo;
        this.viewModel = viewModel;
        this.location = location;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int type = this.type;
        Location location = this.location;
        SettingsViewModel viewModel = this.viewModel;
        LogfileInfo logfileInfo = this.logfileInfo;
        // Both types cast the argument to List, so any other input throws ClassCastException, and
        // a null list fails at getClass.
        List files = (List) obj;
        switch (type) {
            case 0: {
                files.getClass();
                Observable observable;
                // An exception thrown while the pipeline is set up, including from the synchronous
                // prepare and update calls, becomes an error Observable instead of escaping
                // invoke.
                try {
                    viewModel.prepareLogfiles(files, logfileInfo);
                    viewModel.updateLogfileInfo(files, logfileInfo);
                    Observable logfileObservable = viewModel.buildLogfileObservable(files, logfileInfo);
                    SettingsStepLambda viewModelStep = new SettingsStepLambda(viewModel, 15);
                    // Each flatMap subscribes the next step for every item the previous stage
                    // emits, so the order of these six stages is the order in which they run for
                    // each item.
                    Observable withViewModelStep = logfileObservable.flatMap(new RxFunctionAdapter(viewModelStep, 8));
                    LogfileStepLambda firstLogfileStep = new LogfileStepLambda(logfileInfo, viewModel, 0);
                    Observable withFirstLogfileStep = withViewModelStep.flatMap(new RxFunctionAdapter(firstLogfileStep, 9));
                    LogfileStepLambda secondLogfileStep = new LogfileStepLambda(logfileInfo, viewModel, 1);
                    Observable withSecondLogfileStep = withFirstLogfileStep.flatMap(new RxFunctionAdapter(secondLogfileStep, 10));
                    // A type 1 instance built here makes the settings zip the fourth of the six
                    // stages.
                    SettingsLogfileFunction settingsStep = new SettingsLogfileFunction(logfileInfo, viewModel, location);
                    Observable withSettingsStep = withSecondLogfileStep.flatMap(new RxFunctionAdapter(settingsStep, 11));
                    LogfileStepLambda thirdLogfileStep = new LogfileStepLambda(logfileInfo, viewModel, 2);
                    Observable withThirdLogfileStep = withSettingsStep.flatMap(new RxFunctionAdapter(thirdLogfileStep, 12));
                    SettingsStepLambda logfileInfoStep = new SettingsStepLambda(logfileInfo, 16);
                    observable = withThirdLogfileStep.flatMap(new RxFunctionAdapter(logfileInfoStep, 21));
                } catch (Exception e) {
                    observable = Observable.error(e);
                }
                return observable;
            }
            default: {
                files.getClass();
                // The files are recorded on logfileInfo at once, before any subscription, even if
                // the returned observable is never subscribed.
                logfileInfo.files = files;
                // The same observable is used twice: inside the fallback and as the zip's second
                // source.
                Observable databaseObservable = Utils.Companion.curry(viewModel.databaseRepository).asObservable();
                MultiActionLambda3 databaseStep = new MultiActionLambda3(29, viewModel, location);
                Observable fallback = databaseObservable.flatMap(new RxFunctionAdapter(databaseStep, 17));
                // Stored settings are used first; the database lookup only runs when none are stored
                Observable settingsObservable = viewModel.localRepository.getSettings(location.getId(), "").toObservable().switchIfEmpty(fallback);
                SettingsZipLambda zipLambda = new SettingsZipLambda(24, (byte) 0);
                // zip pairs items by position, so it emits only as many results as the shorter of
                // its two sources produces.
                Observable observableZip = Observable.zip(settingsObservable, databaseObservable, new RxFunctionAdapter(zipLambda, 18));
                observableZip.getClass();
                return observableZip;
            }
        }
    }

    public SettingsLogfileFunction(SettingsViewModel viewModel, LogfileInfo logfileInfo, Location location) {
        this.type = 0;
        this.viewModel = viewModel;
        this.logfileInfo = logfileInfo;
        this.location = location;
    }
}
