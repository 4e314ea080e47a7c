package au.com.alnelin.features.camera;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import au.com.alnelin.common.DisposeBag;
import au.com.alnelin.features.camera.models.CameraUiModel;
import au.com.alnelin.features.camera.usecase.CameraShareParams;
import au.com.alnelin.features.camera.usecase.CameraShareUseCase;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

import unnamed.ConsumerAdapter2;
import unnamed.DispatchingLambda;

/**
 * Share tap handler. It builds the start time in the camera's time zone, checks the daily share
 * count, then starts the share request.
 */
public final class CameraShareAction implements Function0 {
    public final CameraViewModel viewModel;
    public final MutableState sharingState;
    public final MutableState buttonState;

    public CameraShareAction(CameraViewModel viewModel, MutableState sharingState, MutableState buttonState) {
        this.viewModel = viewModel;
        this.sharingState = sharingState;
        this.buttonState = buttonState;
    }

    @Override
    public final Object invoke() {
        CameraViewModel viewModel = this.viewModel;
        CameraUiModel uiModel = (CameraUiModel) viewModel.cameraItems.get(viewModel.selectedIndex);
        String cameraId = String.valueOf(uiModel.getId());
        // The calendar uses the camera's time zone, so hour and minute are the camera's local
        // time, not the device's. Fields 11-14 are hour of day, minute, second and millisecond.
        Calendar instance = Calendar.getInstance(uiModel.getTimeZone());
        // startTimeMillis, startHour and startMinute must be non-null, or unboxing throws.
        Long startTimeMillis = this.viewModel.startTimeMillis;
        instance.setTimeInMillis(startTimeMillis.longValue());
        Integer startHour = this.viewModel.startHour;
        instance.set(11, startHour.intValue());
        Integer startMinute = this.viewModel.startMinute;
        instance.set(12, startMinute.intValue());
        instance.set(13, 0);
        instance.set(14, 0);
        // The formatter uses the same zone as the calendar, so the fields print unchanged. Hour 14
        // and minute 5 give a time part of "14:05:00".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(uiModel.getTimeZone());
        String startTimeString = simpleDateFormat.format(instance.getTimeInMillis());
        if (startTimeString != null) {
            Timber.Forest forest = Timber.a;
            forest.n(this.viewModel.tag);
            forest.a("CameraTimezone: ".concat(startTimeString), new Object[0]);
            uiModel.getCameraTypeId();
            List durationOptions = this.viewModel.getDurationOptions();
            Integer num = this.viewModel.windowSeconds;
            // Duration is windowSeconds if set. Otherwise it is the value CollectionsKt.x takes
            // from durationOptions, or 30 when the list is empty.
            int duration = (num != null) ? num.intValue() : !durationOptions.isEmpty() ? ((Number) CollectionsKt.x(durationOptions)).intValue() : 30;
            CameraViewModel viewModel2 = this.viewModel;
            // fps (default 30) and duration1 (default 10) are only sent for timelapse cameras;
            // they are null for others.
            Integer fps = viewModel2.isTimelapseCamera() ? viewModel2.fpsValue != null ? viewModel2.fpsValue : 30 : null;
            CameraViewModel viewModel3 = this.viewModel;
            Integer duration1 = viewModel3.isTimelapseCamera() ? viewModel3.durationValue != null ? viewModel3.durationValue : 10 : null;
            CameraViewModel viewModel5 = this.viewModel;
            int remainingShares = viewModel5.reloadShareLimit();
            // number of shares allowed per day
            int maxShares = 5;
            CameraShareParams param;
            // The reloadShareLimit value is treated as shares already used. 5 or more shows the
            // limit error and sends nothing.
            if (remainingShares >= maxShares) {
                CameraViewModel.CameraShareLimitReachedException exception = new CameraViewModel.CameraShareLimitReachedException("Camera share limit reached for today");
                BuildersKt.c(
                        ViewModelKt.a(viewModel),
                        null,
                        null,
                        new CameraViewModel$showError$1(viewModel, exception, null),
                        3
                );
            } else {
                // With 3 used, the stored count becomes 4 and the flow gets 1. The clamp keeps the
                // stored count within 0..5.
                int count = remainingShares + 1;
                count = RangesKt.c(count, 0, maxShares);
                // The count is stored before the request is sent, so the share is spent whatever
                // the request's outcome.
                viewModel.localRepository.setCameraShareCount(count);
                int left = maxShares -count;
                MutableStateFlow flow = viewModel.remainingSharesFlow;
                flow.setValue((left < 0) ? 0 : left);
                param = new CameraShareParams(
                        startTimeString,
                        duration,
                        fps,
                        duration1,
                        cameraId
                );
                CameraShareUseCase useCase = viewModel.cameraShareUseCase;
                // The current user is loaded first, and the share call is chained on it. The chain
                // subscribes on one scheduler and observes on AndroidSchedulers.a().
                Observable subscribeUser = useCase
                        .databaseRepository.getCurrentUser().k()
                        .flatMap(new ConsumerAdapter2(new DispatchingLambda(13, useCase, param), 19))
                        .observeOn(AndroidSchedulers.a())
                        .subscribeOn(Schedulers.c);
                Disposable d = subscribeUser.subscribe(
                        new ConsumerAdapter2(
                                new ViewCleanupTask(viewModel, 1),
                                25
                        ),
                        new ConsumerAdapter2(
                                new ViewCleanupTask(viewModel, 2),
                                26
                        )
                );
                DisposeBag bag = viewModel.getDisposeBag();
                // Kept in the view model's bag, so the request is dropped when the bag is
                // disposed.
                bag.disposables.b(d);
            }
        }
        // Both states are reset on every path, including the limit error, while the share request
        // may still be running.
        this.sharingState.setValue(false);
        this.buttonState.setValue(false);
        return Unit.a;
    }
}
