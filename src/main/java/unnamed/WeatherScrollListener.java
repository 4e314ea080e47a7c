package unnamed;

import android.view.View;

import au.com.alnelin.features.weather.ViewHolderWeatherToday;
import au.com.alnelin.features.weather.WeatherFragmentMobile;

import com.au.alnelin.enums.Day;

/**
 * The first scroll event selects DAY1 on the fragment; later events only raise the counter.
 */
public final class WeatherScrollListener implements View.OnScrollChangeListener {
    public final ViewHolderWeatherToday viewHolder;

    public WeatherScrollListener(ViewHolderWeatherToday viewHolderWeatherToday) {
        this.viewHolder = viewHolderWeatherToday;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ViewHolderWeatherToday viewHolderWeatherToday = this.viewHolder;
        // The counter is checked before it is incremented, so only the event that sees 0 selects
        // the day. Nothing here resets the count.
        if (viewHolderWeatherToday.scrollCount == 0) {
            WeatherFragmentMobile weatherFragmentMobile = viewHolderWeatherToday.getFragment();
            weatherFragmentMobile.getClass();
            weatherFragmentMobile.selectDay(Day.DAY1);
        }
        viewHolderWeatherToday.scrollCount++;
    }
}
