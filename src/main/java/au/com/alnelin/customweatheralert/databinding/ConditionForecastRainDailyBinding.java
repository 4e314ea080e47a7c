package au.com.alnelin.customweatheralert.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type that declares no view fields or bind method here.
 */
public final class ConditionForecastRainDailyBinding implements ViewBinding {
}
