/*
 * Selects DAY1 on the weather fragment on a scroll seen while the view holder's scrollCount is 0,
 * and counts every scroll event in that shared field.
 */
package unnamed;

import android.view.View;

import au.com.alnelin.features.weather.ViewHolderWeatherToday;
import au.com.alnelin.features.weather.WeatherFragmentMobile;

import com.au.alnelin.enums.Day;

public final class WeatherScrollListener implements View.OnScrollChangeListener {
    public final ViewHolderWeatherToday viewHolder;

    public WeatherScrollListener(ViewHolderWeatherToday viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (this.viewHolder.scrollCount == 0) {
            WeatherFragmentMobile fragment = this.viewHolder.getFragment();
            // A null fragment throws NullPointerException here, before scrollCount is incremented.
            fragment.getClass();
            fragment.selectDay(Day.DAY1);
        }
        this.viewHolder.scrollCount++;
    }
}
