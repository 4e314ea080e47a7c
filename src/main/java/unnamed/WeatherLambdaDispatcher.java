/*
 * Packs many small callbacks into one Function1. The kind picks a branch, target and argument are
 * values captured at construction, and the invoke parameter is what the caller supplies. Branches
 * feed loaded weather to widget views, track camera selection in river level view holders, and
 * register lifecycle or window-inset observers for Compose effects. Others build RxJava weather
 * and warnings requests, or run WorkManager table writes on a supplied SQLite connection. Case 11
 * creates a case-12 instance itself to combine its weather result with the warnings it loads.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsHolder$Companion$current$lambda$0$0$$inlined$onDispose$1;
import androidx.compose.material.TextFieldMeasurePolicy;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.lifecycle.LifecycleOwner;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao_Impl;
import androidx.work.impl.model.WorkTypeConverters;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.common.model.warningnotification.Notification;
import au.com.alnelin.features.camera.models.CameraUiModel;
import au.com.alnelin.features.rainfall.ViewHolderRiverLevelGraph;
import au.com.alnelin.features.rainfall.tablet.ViewHolderRiverLevelTablet;
import au.com.alnelin.features.usecase.WeatherDataParams;
import au.com.alnelin.features.usecase.WeatherInformationParams;
import au.com.alnelin.features.usecase.WeatherInformationUseCase;
import au.com.alnelin.features.usecase.WindInformationParams;
import au.com.alnelin.features.usecase.WindInformationUseCase;
import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenComposeKt$VideoPreviewForWeatherScreenCompose_jZ9nyds$lambda$6$0$$inlined$onDispose$1;
import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenForSubscribeUsersKt;
import au.com.alnelin.features.widget.WidgetManager;
import au.com.alnelin.features.widget.uv.UvWidgetPresenter;
import au.com.alnelin.features.widget.uv.UvWidgetView;
import au.com.alnelin.features.widget.weather.WeatherWidgetPresenter;
import au.com.alnelin.features.widget.weather.WeatherWidgetView;
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetPresenter;
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetView;
import au.com.alnelin.features.widget.wind.WindWidgetPresenter;
import au.com.alnelin.features.widget.wind.WindWidgetView;

import com.inmobi.media.Ff;
import com.alnelin.api.client.Units;
import com.alnelin.api.models.warnings.Warning;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.ArraysKt___ArraysJvmKt$asList$3;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class WeatherLambdaDispatcher implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public WeatherLambdaDispatcher(Placeable placeable, int width, int height, int offsetX, int offsetY, Placeable leadingPlaceable, Placeable trailingPlaceable, Placeable labelPlaceable, Placeable placeholderPlaceable, TextFieldMeasurePolicy textFieldMeasurePolicy, int topPadding, int bottomPadding, MeasureScope measureScope) {
        this.kind = 21;
        this.target = placeable;
        this.argument = measureScope;
    }

    /**
     * Each kind expects particular runtime types for target, argument and the invoke parameter, as
     * cast in its branch. A mismatch throws ClassCastException only when invoke runs.
     */
    public WeatherLambdaDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 22 and above, and negative kinds, all reach the default branch.
        switch (this.kind) {
            case 0:
                UvWidgetPresenter uvWidgetPresenter = (UvWidgetPresenter) this.target;
                ArraysKt___ArraysJvmKt$asList$3 items = (ArraysKt___ArraysJvmKt$asList$3) this.argument;
                Pair pair = (Pair) obj;
                UvWidgetView uvWidgetView = (UvWidgetView) uvWidgetPresenter.view;
                // A null view drops the loaded pair, and the branch still returns Unit.
                if (uvWidgetView != null) {
                    WeatherResult weatherResult = (WeatherResult) pair.getFirst();
                    Location location = (Location) pair.getSecond();
                    uvWidgetView.showWeatherResult(weatherResult, items, location);
                }
                return Unit.INSTANCE;
            case 1:
                final LifecycleOwner lifecycleOwner = (LifecycleOwner) this.target;
                final MutableIntState mutableIntState = (MutableIntState) this.argument;
                final LifecycleCallback lifecycleCallback = new LifecycleCallback(mutableIntState, 4);
                // The observer is added when the effect starts. The returned object is built from
                // the same owner and callback, so its disposal refers to the exact observer that
                // was added.
                lifecycleOwner.getLifecycle().a(lifecycleCallback);
                return new VideoPreviewForWeatherScreenComposeKt$VideoPreviewForWeatherScreenCompose_jZ9nyds$lambda$6$0$$inlined$onDispose$1(lifecycleOwner, lifecycleCallback);
            case 2:
                Function1 mapper = (Function1) this.target;
                MutableIntState mutableIntState2 = (MutableIntState) this.argument;
                Integer input = (Integer) obj;
                int newValue = ((Number) mapper.invoke(input)).intValue();
                // The write is skipped when the mapped value equals the current one; for example,
                // a mapper result of 3 while the state holds 3 changes nothing.
                if (newValue != mutableIntState2.getIntValue()) {
                    mutableIntState2.d(newValue);
                }
                return Unit.INSTANCE;
            case 3:
                Job job = (Job) this.target;
                MutableState mutableState = (MutableState) this.argument;
                List directions = VideoPreviewForWeatherScreenForSubscribeUsersKt.directions;
                // The state is cleared only if it still refers to this job, so a newer job stored
                // since then is left in place.
                if (mutableState.getValue() == job) {
                    mutableState.setValue(null);
                }
                return Unit.INSTANCE;
            case 4:
                ViewHolderRiverLevelGraph viewHolderRiverLevelGraph = (ViewHolderRiverLevelGraph) this.target;
                // The raw Integer, which may be null, is stored before the lookup, so the index is
                // kept even when no camera matches it.
                viewHolderRiverLevelGraph.selectedCameraIndex = (Integer) obj;
                List list2 = (List) this.argument;
                CameraUiModel cameraUiModel = (CameraUiModel) CollectionsKt.D(viewHolderRiverLevelGraph.selectedCameraIndex, list2);
                // Whenever the lookup yields null, selectedCameraId becomes null as well, so the
                // id never keeps a stale camera.
                viewHolderRiverLevelGraph.selectedCameraId = cameraUiModel != null ? Integer.valueOf(cameraUiModel.getId()) : null;
                return Unit.INSTANCE;
            case 5:
                ViewHolderRiverLevelTablet viewHolderRiverLevelTablet = (ViewHolderRiverLevelTablet) this.target;
                // Same selection update as case 4, applied to the tablet view holder.
                viewHolderRiverLevelTablet.selectedCameraIndex = (Integer) obj;
                List list3 = (List) this.argument;
                CameraUiModel cameraUiModel2 = (CameraUiModel) CollectionsKt.D(viewHolderRiverLevelTablet.selectedCameraIndex, list3);
                viewHolderRiverLevelTablet.selectedCameraId = cameraUiModel2 != null ? Integer.valueOf(cameraUiModel2.getId()) : null;
                return Unit.INSTANCE;
            case 6:
                WeatherInformationUseCase weatherInformationUseCase = (WeatherInformationUseCase) this.target;
                WeatherInformationParams weatherInformationParams = (WeatherInformationParams) this.argument;
                Units units = (Units) obj;
                // Returns the repository's result directly, built from the captured location id
                // and weather types plus the units passed to invoke.
                return weatherInformationUseCase.remoteRepository.getWeatherInformation(weatherInformationParams.locationId, weatherInformationParams.weatherTypes, units);
            case 7:
                Function1 onDismiss = (Function1) this.target;
                Notification notification = (Notification) this.argument;
                SwipeToDismissBoxValue swipeValue = (SwipeToDismissBoxValue) obj;
                boolean dismissed = false;
                // Either swipe direction calls onDismiss with the captured notification and
                // returns true. Any other value, such as Settled, returns false without calling
                // it.
                if (swipeValue == SwipeToDismissBoxValue.StartToEnd || swipeValue == SwipeToDismissBoxValue.EndToStart) {
                    onDismiss.invoke(notification);
                    dismissed = true;
                }
                return Boolean.valueOf(dismissed);
            case 8:
                WeatherWeeklyForecastWidgetPresenter weatherWeeklyForecastWidgetPresenter = (WeatherWeeklyForecastWidgetPresenter) this.target;
                ArraysKt___ArraysJvmKt$asList$3 items2 = (ArraysKt___ArraysJvmKt$asList$3) this.argument;
                Triple triple = (Triple) obj;
                // Same null-view guard as case 0. The Triple's third element carries the warnings
                // array passed on to the view.
                WeatherWeeklyForecastWidgetView weatherWeeklyForecastWidgetView = (WeatherWeeklyForecastWidgetView) weatherWeeklyForecastWidgetPresenter.view;
                if (weatherWeeklyForecastWidgetView != null) {
                    WeatherResult weatherResult2 = (WeatherResult) triple.getFirst();
                    Location location2 = (Location) triple.getSecond();
                    Warning[] weeklyWarnings = (Warning[]) triple.getThird();
                    weatherWeeklyForecastWidgetView.showWeatherData(weatherResult2, items2, location2, weeklyWarnings);
                }
                return Unit.INSTANCE;
            case 9:
                Function1 onLoading = (Function1) this.target;
                WeatherWidgetPresenter weatherWidgetPresenter = (WeatherWidgetPresenter) this.argument;
                Location location3 = (Location) obj;
                // The loading flag is raised before the request is built, so it is set no matter
                // how the request later ends.
                onLoading.invoke(Boolean.TRUE);
                // The weather stream is mapped through an adapter around WarningsParamsMapper
                // bound to the same location, so each emitted item is tied to the location that
                // was requested.
                return weatherWidgetPresenter.weatherDataUseCase.execute(new WeatherDataParams(location3, null, null, true, false, null, null, 1006)).map(new RxLambdaAdapter(new WarningsParamsMapper(location3, 1), 4));
            case 10:
                WeatherWidgetPresenter weatherWidgetPresenter2 = (WeatherWidgetPresenter) this.target;
                ArraysKt___ArraysJvmKt$asList$3 items3 = (ArraysKt___ArraysJvmKt$asList$3) this.argument;
                Triple triple2 = (Triple) obj;
                WeatherWidgetView weatherWidgetView = (WeatherWidgetView) weatherWidgetPresenter2.view;
                // As in case 8, a null view drops the triple.
                if (weatherWidgetView != null) {
                    WeatherResult weatherResult3 = (WeatherResult) triple2.getFirst();
                    Location location4 = (Location) triple2.getSecond();
                    Warning[] weatherWarnings = (Warning[]) triple2.getThird();
                    weatherWidgetView.showWeather(weatherResult3, items3, location4, weatherWarnings);
                }
                return Unit.INSTANCE;
            case 11:
                WidgetManager widgetManager = (WidgetManager) this.target;
                Location location5 = (Location) this.argument;
                WeatherResult currentResult = (WeatherResult) obj;
                Observable warningsObservable;
                // With a location, saved warnings come first, and the remote source is used only
                // if the saved one completes without emitting. Without a location, one empty array
                // is emitted, so the map below still yields a Triple.
                if (location5 != null) {
                    Observable remoteWarnings = widgetManager.remoteRepository.getWarnings(location5.getId()).k();
                    warningsObservable = widgetManager.localRepository.getSavedWarnings(location5.getId()).l().switchIfEmpty(remoteWarnings);
                    if (warningsObservable == null) {
                        warningsObservable = Observable.just(new Warning[0]);
                    }
                } else {
                    warningsObservable = Observable.just(new Warning[0]);
                }
                // Combines the result, the location and the loaded warnings into a Triple (case 12)
                WeatherLambdaDispatcher toTriple = new WeatherLambdaDispatcher(12, currentResult, location5);
                // Each warnings array that is emitted becomes one Triple holding this call's
                // result and location.
                return warningsObservable.map(new RxLambdaAdapter(toTriple, 8));
            case 12:
                WeatherResult weatherResult4 = (WeatherResult) this.target;
                Location location6 = (Location) this.argument;
                // The location here is null when case 11 had none, and the warnings array is then
                // empty.
                return new Triple(weatherResult4, location6, (Warning[]) obj);
            case 13:
                WindInformationUseCase windInformationUseCase = (WindInformationUseCase) this.target;
                WindInformationParams windInformationParams = (WindInformationParams) this.argument;
                Units units2 = (Units) obj;
                // Only location id, weather types, units and graph key types are supplied; the
                // other three arguments are passed as null.
                return windInformationUseCase.remoteRepository.getWindInformation(windInformationParams.locationId, windInformationParams.weatherTypes, null, null, units2, null, windInformationParams.graphKeyTypes);
            case 14:
                WindWidgetPresenter windWidgetPresenter = (WindWidgetPresenter) this.target;
                ArraysKt___ArraysJvmKt$asList$3 items4 = (ArraysKt___ArraysJvmKt$asList$3) this.argument;
                Pair pair2 = (Pair) obj;
                WindWidgetView windWidgetView = (WindWidgetView) windWidgetPresenter.view;
                // Same pattern as case 0, applied to the wind widget view.
                if (windWidgetView != null) {
                    WeatherResult weatherResult5 = (WeatherResult) pair2.getFirst();
                    Location location7 = (Location) pair2.getSecond();
                    windWidgetView.showWeather(weatherResult5, items4, location7);
                }
                return Unit.INSTANCE;
            case 15:
                WindowInsetsHolder windowInsetsHolder = (WindowInsetsHolder) this.target;
                View view = (View) this.argument;
                // The holder is given the view when the effect starts. The returned object keeps
                // that same holder and view for the matching disposal.
                windowInsetsHolder.a(view);
                return new WindowInsetsHolder$Companion$current$lambda$0$0$$inlined$onDispose$1(windowInsetsHolder, view);
            case 16:
                WorkNameDao_Impl workNameDao = (WorkNameDao_Impl) this.target;
                WorkName workName = (WorkName) this.argument;
                SQLiteConnection nameConnection = (SQLiteConnection) obj;
                // The write uses the connection passed to invoke, so this branch opens no
                // connection of its own.
                workNameDao.b.d(nameConnection, workName);
                return Unit.INSTANCE;
            case 17:
                WorkProgressDao_Impl workProgressDao = (WorkProgressDao_Impl) this.target;
                WorkProgress workProgress = (WorkProgress) this.argument;
                SQLiteConnection progressConnection = (SQLiteConnection) obj;
                // Same as case 16, for a WorkProgress row.
                workProgressDao.b.d(progressConnection, workProgress);
                return Unit.INSTANCE;
            case 18:
                Data data = (Data) this.target;
                String workSpecId = (String) this.argument;
                SQLiteConnection outputConnection = (SQLiteConnection) obj;
                // The statement is closed in finally, so it is released even when binding or
                // execution throws.
                SQLiteStatement outputStatement = outputConnection.prepare("UPDATE workspec SET output=? WHERE id=?");
                try {
                    Data emptyData = Data.EMPTY;
                    byte[] bytes = Data.Companion.c(data);
                    // Placeholders bind from index 1: the serialized Data bytes go to output, and
                    // then the work spec id goes to the WHERE clause.
                    outputStatement.bindBlob(1, bytes);
                    outputStatement.bindText(2, workSpecId);
                    outputStatement.W0();
                } finally {
                    outputStatement.close();
                }
                return Unit.INSTANCE;
            case 19:
                WorkInfo.State state = (WorkInfo.State) this.target;
                String workSpecId2 = (String) this.argument;
                SQLiteConnection stateConnection = (SQLiteConnection) obj;
                SQLiteStatement stateStatement = stateConnection.prepare("UPDATE workspec SET state=? WHERE id=?");
                int changedRows;
                try {
                    // The state is stored as its integer code from WorkTypeConverters, and the id
                    // fills the second placeholder.
                    stateStatement.g(1, WorkTypeConverters.stateToInt(state));
                    stateStatement.bindText(2, workSpecId2);
                    stateStatement.W0();
                    // The count is read on the same connection right after the update and before
                    // the statement closes, then returned boxed as this branch's result.
                    changedRows = SQLiteConnectionUtil.a(stateConnection);
                } finally {
                    stateStatement.close();
                }
                return Integer.valueOf(changedRows);
            case 20:
                WorkTagDao_Impl workTagDao = (WorkTagDao_Impl) this.target;
                WorkTag workTag = (WorkTag) this.argument;
                SQLiteConnection tagConnection = (SQLiteConnection) obj;
                // Same as case 16, for a WorkTag row.
                workTagDao.b.d(tagConnection, workTag);
                return Unit.INSTANCE;
            case 21:
                Placeable placeable = (Placeable) this.target;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                throw null;
            default:
                // Target, argument and the invoke parameter are passed straight to va.a, and its
                // result is returned unchanged.
                return com.inmobi.media.va.a((com.inmobi.media.va) this.target, (Ff) this.argument, (com.inmobi.media.ci) obj);
        }
    }
}
