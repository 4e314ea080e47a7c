/*
 * Scroll listener for one forecast day row. On the first scroll of a collapsed row, it reports
 * that row's day to the row's WeatherCellEventListener and marks the row expanded. Kind 0 uses a
 * ViewHolderWeatherOtherDays holder and any other kind the tablet last-item holder; both follow
 * the same steps.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.common.WeatherCellEventListener;
import au.com.alnelin.features.weather.ViewHolderWeatherOtherDays;
import au.com.alnelin.features.weather.tablet.ViewHolderWeatherOtherDaysLastItem;

import com.au.alnelin.enums.Day;

public final class ForecastScrollListener implements View.OnScrollChangeListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public ForecastScrollListener(RecyclerView.ViewHolder holder, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int position;
        Day day;
        switch (this.kind) {
            default: {
                ViewHolderWeatherOtherDaysLastItem viewHolderWeatherOtherDaysLastItem = (ViewHolderWeatherOtherDaysLastItem)this.holder;
                // An already expanded row returns here, so it reports its day only once.
                if (viewHolderWeatherOtherDaysLastItem.isExpanded()) return;
                WeatherCellEventListener weatherCellEventListener = viewHolderWeatherOtherDaysLastItem.getListener();
                position = this.position;
                // Positions 2 to 6 map to DAY3 to DAY7, and any other position, such as 0, 1 or 7,
                // falls back to DAY2; for example, position 4 fails the checks for 2 and 3 and
                // gives DAY5.
                day = position != 2 ? (position != 3 ? (position != 4 ? (position != 5 ? (position == 6 ? Day.DAY7 : Day.DAY2) : Day.DAY6) : Day.DAY5) : Day.DAY4) : Day.DAY3;
                weatherCellEventListener.onDayTapped(day);
                // The row is marked expanded only after the listener call, so if that call throws,
                // the row stays collapsed and the next scroll tries again.
                viewHolderWeatherOtherDaysLastItem.setExpanded(true);
                break;
            }
            case 0: {
                ViewHolderWeatherOtherDays viewHolderWeatherOtherDays = (ViewHolderWeatherOtherDays)this.holder;
                if (viewHolderWeatherOtherDays.isExpanded()) return;
                WeatherCellEventListener weatherCellEventListener = viewHolderWeatherOtherDays.getListener();
                position = this.position;
                day = position != 2 ? (position != 3 ? (position != 4 ? (position != 5 ? (position == 6 ? Day.DAY7 : Day.DAY2) : Day.DAY6) : Day.DAY5) : Day.DAY4) : Day.DAY3;
                weatherCellEventListener.onDayTapped(day);
                viewHolderWeatherOtherDays.setExpanded(true);
            }
        }
    }
}
