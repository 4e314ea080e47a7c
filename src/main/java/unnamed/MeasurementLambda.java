/*
 * Three callbacks around a MeasurementViewModel, chosen by kind. Kind 0 turns a Throwable into a
 * Failed view state, kind 1 stores each fetched weather summary and emits TRUE, and any other kind
 * fetches weather for an account and units pair. Kinds 1 and 2 return Observables, and kind 0
 * returns Unit.
 */
package unnamed;

import au.com.alnelin.common.base.WeatherSummaryResult;
import au.com.alnelin.common.model.AccountWrapper;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.features.settings.measurement.MeasurementViewModel;
import au.com.alnelin.uilibrary.ViewStates;

import com.alnelin.api.client.Units;
import com.alnelin.api.models.weather.WeatherSummary;

import io.reactivex.Observable;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MeasurementLambda implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ MeasurementViewModel viewModel;

    public MeasurementLambda(MeasurementViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                Throwable throwable = (Throwable) p0;
                // requireNonNull throws before setValue when the throwable is null, so the view
                // state is left unchanged in that case.
                this.viewModel.getMutableViewState().setValue(new ViewStates.Failed(Objects.requireNonNull(throwable)));
                return Unit.INSTANCE;
            case 1:
                WeatherSummaryResult result = (WeatherSummaryResult) p0;
                result.getClass();
                // Every summary is stored with the result's units during invoke, before anything
                // subscribes. An empty list saves nothing but still emits TRUE.
                for (WeatherSummary summary : result.getWeatherSummary()) {
                    this.viewModel.getDatabaseRepository().storeWeatherSummary(summary, result.getUnits());
                }
                return Observable.just(Boolean.TRUE);
            default:
                Pair pair = (Pair) p0;
                // Each getClass call is a null check on the pair or one of its two parts; any null
                // throws before the remote repository is touched.
                pair.getClass();
                pair.getFirst().getClass();
                AccountWrapper account = (AccountWrapper) pair.getFirst();
                pair.getSecond().getClass();
                Units units = (Units) pair.getSecond();
                IRemoteRepository iRemoteRepository = this.viewModel.getRemoteRepository();
                String uid = account.getUid();
                // A null uid is replaced so that fetchWeatherByName always receives a non-null
                // String.
                if (uid == null) {
                    uid = "";
                }
                // The fetch result is converted with toObservable, so this branch returns an
                // Observable just as case 1 does.
                return iRemoteRepository.fetchWeatherByName(uid, units).toObservable();
        }
    }
}
