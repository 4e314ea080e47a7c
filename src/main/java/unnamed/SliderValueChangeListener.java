/*
 * Handles value changes from Material sliders on the custom weather alert screens, with the
 * variant deciding how the stored target is cast and used. Variant 0 maps the slider position to
 * an entry in the alert fragment's selectedConditions, stores it as the threshold, refreshes the
 * advance labels and tracks an analytics event. Variant 1 maps the position to a mute start time
 * in minutes and shows it. Any other variant saves a one-thumb slider's values. The fromUser flag
 * is never consulted.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import au.com.alnelin.common.utils.SystemUtils;
import au.com.alnelin.customweatheralert.databinding.FragmentCustomWeatherAlertBinding;
import au.com.alnelin.customweatheralert.databinding.FragmentCustomWeatherAlertMutePeriodBinding;
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertViewModel;
import au.com.alnelin.customweatheralert.ui.step1.CustomWeatherAlertFragment;
import au.com.alnelin.customweatheralert.ui.step3.CustomWeatherAlertMutePeriodFragment;
import au.com.alnelin.customweatheralert.ui.widgets.slider.OneThumbSliderView;

import com.au.alnelin.Tracking;
import com.au.alnelin.enums.AnalyticsEvent;
import com.google.android.material.slider.Slider;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public final class SliderValueChangeListener implements Slider.OnChangeListener {

    public final int variant;

    /**
     * The target must be the type that the variant expects: the alert fragment, the mute period
     * fragment or OneThumbSliderView. Otherwise the cast throws ClassCastException.
     */
    public final Object target;

    public SliderValueChangeListener(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // com.google.android.material.slider.Slider.OnChangeListener
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        int variant = this.variant;
        Object obj = this.target;
        switch (variant) {
            case 0:
                CustomWeatherAlertFragment customWeatherAlertFragment = (CustomWeatherAlertFragment) obj;
                Timber.Forest forest = Timber.Forest;
                forest.n("CustomWeatherAlert");
                forest.k("Responds to when slider's value is changed");
                // Slider values are treated as 1-based positions: value 3.0 gives index 2, and
                // because the cast truncates toward zero, 2.6 gives index 1.
                Number number = (Float) CollectionsKt.D((int) (value - 1.0f), customWeatherAlertFragment.getViewModel().selectedConditions);
                if (number != null) {
                    float floatValue = number.floatValue();
                    customWeatherAlertFragment.getViewModel().threshold = floatValue;
                    forest.n("CustomWeatherAlert");
                    forest.k("notifyMe value set ".concat(String.valueOf(floatValue)));
                    String formattedValue = CustomWeatherAlertFragment.formatDuration(floatValue);
                    // The summary and value labels are rewritten only while isSaveInProgress is
                    // true, whereas the threshold above is stored either way.
                    if (customWeatherAlertFragment.getViewModel().isSaveInProgress) {
                        FragmentCustomWeatherAlertBinding binding = customWeatherAlertFragment.binding;
                        binding.notifyInAdvanceBox.summaryText.setText(formattedValue.concat(" in Advance"));
                        FragmentCustomWeatherAlertBinding binding2 = customWeatherAlertFragment.binding;
                        binding2.notifyInAdvanceBox.valueText.setText(formattedValue);
                    }
                }
                // Tracking runs even when the lookup yields null and nothing was stored.
                Tracking.trackEvent(customWeatherAlertFragment.getViewModel().tracking, AnalyticsEvent.TAPPED_NOTIFY_IN_ADVANCE_SLIDER, null, null, null, 14);
                break;
            case 1:
                CustomWeatherAlertMutePeriodFragment customWeatherAlertMutePeriodFragment = (CustomWeatherAlertMutePeriodFragment) obj;
                Context contextRequireContext = customWeatherAlertMutePeriodFragment.requireContext();
                // Haptic feedback fires on every change before the lookup, even when the lookup
                // finds no entry.
                SystemUtils.performHapticFeedback(contextRequireContext);
                CustomWeatherAlertViewModel viewModel = customWeatherAlertMutePeriodFragment.getViewModel();
                // Here the float is truncated before the subtraction, so value 4.0 picks
                // timeOptions index 3 and value 0.5 gives index -1.
                Number minutes = (Integer) CollectionsKt.D(((int) value) - 1, viewModel.timeOptions);
                if (minutes != null) {
                    viewModel.selectedStartMinutes = minutes.intValue();
                }
                if (minutes != null) {
                    int intValue = minutes.intValue();
                    FragmentCustomWeatherAlertMutePeriodBinding fragmentCustomWeatherAlertMutePeriodBinding = customWeatherAlertMutePeriodFragment.binding;
                    TextView muteTextView = fragmentCustomWeatherAlertMutePeriodBinding.muteTextView;
                    customWeatherAlertMutePeriodFragment.getViewModel();
                    muteTextView.setText(CustomWeatherAlertViewModel.formatHours(intValue));
                }
                break;
            default:
                OneThumbSliderView oneThumbSliderView = (OneThumbSliderView) obj;
                int ignored = OneThumbSliderView.DEFAULT_VALUE;
                Context context = oneThumbSliderView.getContext();
                SystemUtils.performHapticFeedback(context);
                oneThumbSliderView.saveSliderValues2(false);
                break;
        }
    }
}
