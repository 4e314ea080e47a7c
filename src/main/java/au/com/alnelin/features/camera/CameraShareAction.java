/*
 * Turns the selected camera and the chosen start date, hour and minute into share parameters,
 * hands them to the view model, then closes the sharing UI.
 */
package au.com.alnelin.features.camera;

import androidx.compose.runtime.MutableState;

import au.com.alnelin.features.camera.models.CameraUiModel;
import au.com.alnelin.features.camera.usecase.CameraShareParams;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

/**
 * Share tap handler. It builds the start time in the camera's time zone, then asks the view model
 * for the share link (which checks the daily share count).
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
        // The selected index must point into the camera list, or get throws before anything else
        // happens.
        CameraUiModel uiModel = viewModel.getCameraItems$alnelin().get(viewModel.getSelectedIndex());
        String cameraId = String.valueOf(uiModel.getId());
        // The calendar is created in the camera's zone, so the hour and minute set below mean the
        // camera's local clock, not the device's.
        Calendar instance = Calendar.getInstance(uiModel.getTimeZone());
        Long startTimeMillis = this.viewModel.getStartTimeMillis();
        // The start time, hour and minute are unboxed, so each must be non-null; only the date
        // part of startTimeMillis survives, since hour, minute, second and millisecond are all
        // overwritten.
        instance.setTimeInMillis(startTimeMillis.longValue());
        Integer startHour = this.viewModel.getStartHour();
        // Calendar field 11 is HOUR_OF_DAY, 12 is MINUTE, 13 is SECOND and 14 is MILLISECOND; with
        // hour 14 and minute 5 the formatted string ends in 14:05:00.
        instance.set(11, startHour.intValue());
        Integer startMinute = this.viewModel.getStartMinute();
        instance.set(12, startMinute.intValue());
        instance.set(13, 0);
        instance.set(14, 0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The formatter uses the same zone as the calendar; without this it would print the
        // instant in the device zone and the hour could shift.
        simpleDateFormat.setTimeZone(uiModel.getTimeZone());
        String startTimeString = simpleDateFormat.format(instance.getTimeInMillis());
        if (startTimeString != null) {
            Timber.tag("CameraViewModel").d("CameraTimezone: ".concat(startTimeString), new Object[0]);
            uiModel.getCameraTypeId();
            List durationOptions = this.viewModel.getDurationOptions();
            Integer windowSeconds = this.viewModel.getWindowSeconds();
            // Duration is windowSeconds if set. Otherwise it is the first of durationOptions,
            // or 30 when the list is empty.
            int duration = (windowSeconds != null) ? windowSeconds.intValue() : !durationOptions.isEmpty() ? ((Number) CollectionsKt.first(durationOptions)).intValue() : 30;
            // Timelapse cameras send fps (fpsValue, else 30) and a duration (durationValue, else
            // 10); other cameras send null for both.
            Integer fps = viewModel.isTimelapseCamera() ? viewModel.getFpsValue() != null ? viewModel.getFpsValue() : 30 : null;
            Integer duration1 = viewModel.isTimelapseCamera() ? viewModel.getDurationValue() != null ? viewModel.getDurationValue() : 10 : null;
            viewModel.getCameraShareUrl(new CameraShareParams(startTimeString, duration, fps, duration1, cameraId));
        }
        // Both flags are cleared even when no request was made, so the sharing UI closes after
        // every tap.
        this.sharingState.setValue(false);
        this.buttonState.setValue(false);
        return Unit.INSTANCE;
    }
}
