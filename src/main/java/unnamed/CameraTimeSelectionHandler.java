/*
 * Stores a value picked on the camera screen in the CameraViewModel, and kind decides what the two
 * arguments mean. Kind 0 sets the start hour and minute, 1 sets the time window length in seconds
 * with its label, 2 sets the frame rate value and label, and any other kind sets the duration
 * value and label. Every branch then increments refreshCounter, publishes it to
 * refreshCounterFlow, calls updateStorageEstimate and clears isLoading, in that order. When
 * cameras are present, the window branch also recomputes the start in the selected camera's time
 * zone so the window does not end after the current time.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import au.com.alnelin.features.camera.CameraViewModel;
import au.com.alnelin.features.camera.models.CameraUiModel;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

public final class CameraTimeSelectionHandler implements Function2 {
    /**
     * Selects the branch in invoke. Any value other than 0, 1 and 2 takes the duration branch.
     */
    public final int kind;
    public final CameraViewModel viewModel;
    /**
     * Set to false at the end of every branch, once the new value is stored.
     */
    public final MutableState isLoading;

    public CameraTimeSelectionHandler(CameraViewModel cameraViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.viewModel = cameraViewModel;
        this.isLoading = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.isLoading;
        CameraViewModel cameraViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // Both arguments arrive as boxed Integers, hour first and then minute. A null
                // throws at intValue before anything is stored.
                Integer num = (Integer) obj;
                int intValue = num.intValue();
                Integer num2 = (Integer) obj2;
                int intValue2 = num2.intValue();
                Timber.Forest forest = Timber.Forest;
                forest.tag("Media player");
                forest.d("Selected time: " + intValue + ":" + intValue2, new Object[0]);
                cameraViewModel.startHour = num;
                cameraViewModel.startMinute = num2;
                cameraViewModel.timeRangeText = "";
                // Incrementing gives the state flow a value it has not held before, so collectors
                // are notified even when the same time is picked again. A state flow ignores a set
                // of an equal value.
                int i = cameraViewModel.refreshCounter + 1;
                cameraViewModel.refreshCounter = i;
                cameraViewModel.refreshCounterFlow.setValue(i);
                cameraViewModel.updateStorageEstimate();
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                // obj is the window length in seconds, since it is added to the SECOND field
                // below, and obj2 is its label. Both are stored before any adjustment.
                Integer num3 = (Integer) obj;
                int intValue3 = num3.intValue();
                String str = (String) obj2;
                str.getClass();
                MutableStateFlow mutableStateFlow = cameraViewModel.refreshCounterFlow;
                cameraViewModel.windowSeconds = num3;
                cameraViewModel.windowLabel = str;
                // With no camera there is no time zone to work in, so the window is kept as chosen
                // and only the refresh steps run.
                if (cameraViewModel.cameraItems.isEmpty()) {
                    cameraViewModel.timeRangeText = "";
                    mutableStateFlow.setValue(Integer.valueOf(++cameraViewModel.refreshCounter));
                    cameraViewModel.updateStorageEstimate();
                } else {
                    // The numeric Calendar fields used here are 1 YEAR, 2 MONTH, 5 DAY_OF_MONTH,
                    // 11 HOUR_OF_DAY, 12 MINUTE, 13 SECOND and 14 MILLISECOND. instance is the
                    // current time in the selected camera's zone.
                    TimeZone timeZone = ((CameraUiModel) cameraViewModel.cameraItems.get(cameraViewModel.selectedIndex)).getTimeZone();
                    Calendar instance = Calendar.getInstance(timeZone);
                    Long l = cameraViewModel.startTimeMillis;
                    long longValue;
                    if (l != null) {
                        longValue = l.longValue();
                    } else {
                        // Without a chosen day, start from today's midnight
                        Calendar instance2 = Calendar.getInstance(timeZone);
                        instance2.set(11, 0);
                        instance2.set(12, 0);
                        instance2.set(13, 0);
                        instance2.set(14, 0);
                        longValue = instance2.getTimeInMillis();
                    }
                    // The window starts on the chosen day at startHour and startMinute. Both must
                    // already be set, or the getClass checks throw.
                    Calendar instance3 = Calendar.getInstance(timeZone);
                    instance3.setTimeInMillis(longValue);
                    Integer num4 = cameraViewModel.startHour;
                    num4.getClass();
                    instance3.set(11, num4.intValue());
                    Integer num5 = cameraViewModel.startMinute;
                    num5.getClass();
                    instance3.set(12, num5.intValue());
                    instance3.set(13, 0);
                    instance3.set(14, 0);
                    // Cloned so that adding the window length to find the end leaves the start
                    // calendar untouched.
                    Object clone = instance3.clone();
                    clone.getClass();
                    Calendar calendar = (Calendar) clone;
                    calendar.add(13, intValue3);
                    // If the window would end in the future, move its start back so it ends now
                    if (calendar.after(instance)) {
                        // Example: at 10:00:00 with a 3600 s window and a 09:30 start, the end is
                        // 10:30, which is after now, so the start becomes 09:00 today. At 00:20
                        // the same window moves the start to 23:20 and startTimeMillis to the
                        // previous day's midnight.
                        CameraUiModel cameraUiModel = (CameraUiModel) cameraViewModel.cameraItems.get(cameraViewModel.selectedIndex);
                        Calendar instance4 = Calendar.getInstance(timeZone);
                        instance4.setTimeInMillis(instance.getTimeInMillis());
                        instance4.add(13, -intValue3);
                        // Only the date of the new start is kept, at midnight. startTimeMillis
                        // then holds the day, and startHour and startMinute hold the time of day,
                        // the same split as the unadjusted path.
                        Calendar instance5 = Calendar.getInstance(timeZone);
                        instance5.set(1, instance4.get(1));
                        instance5.set(2, instance4.get(2));
                        instance5.set(5, instance4.get(5));
                        instance5.set(11, 0);
                        instance5.set(12, 0);
                        instance5.set(13, 0);
                        instance5.set(14, 0);
                        cameraViewModel.startTimeMillis = Long.valueOf(instance5.getTimeInMillis());
                        cameraViewModel.startHour = Integer.valueOf(instance4.get(11));
                        cameraViewModel.startMinute = Integer.valueOf(instance4.get(12));
                    }
                    cameraViewModel.timeRangeText = "";
                    mutableStateFlow.setValue(Integer.valueOf(++cameraViewModel.refreshCounter));
                    cameraViewModel.updateStorageEstimate();
                }
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                // Frame rate value and label. A null in either argument throws before the view
                // model changes.
                Integer num6 = (Integer) obj;
                num6.getClass();
                String str2 = (String) obj2;
                str2.getClass();
                cameraViewModel.getClass();
                cameraViewModel.fpsValue = num6;
                cameraViewModel.fpsLabel = str2;
                int i2 = cameraViewModel.refreshCounter + 1;
                cameraViewModel.refreshCounter = i2;
                cameraViewModel.refreshCounterFlow.setValue(i2);
                cameraViewModel.updateStorageEstimate();
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                // Duration value and label, null-checked the same way as the frame rate branch.
                Integer num7 = (Integer) obj;
                num7.getClass();
                String str3 = (String) obj2;
                str3.getClass();
                cameraViewModel.getClass();
                cameraViewModel.durationValue = num7;
                cameraViewModel.durationLabel = str3;
                int i3 = cameraViewModel.refreshCounter + 1;
                cameraViewModel.refreshCounter = i3;
                cameraViewModel.refreshCounterFlow.setValue(i3);
                cameraViewModel.updateStorageEstimate();
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
