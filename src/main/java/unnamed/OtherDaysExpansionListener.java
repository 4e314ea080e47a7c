/*
 * Reacts when an ExpansionLayout in a weather row for a later day opens or closes. On expansion it
 * maps dayIndex to a Day, reports it through the row listener's onDayLongPressed, and sets a guard
 * flag so repeated expansion events report only once. On collapse it clears the guard and marks
 * the row not expanded. Variant 0 works on a ViewHolderWeatherOtherDays and uses its animating
 * flag as the guard. Any other variant works on a ViewHolderWeatherOtherDaysLastItem and uses its
 * selected flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.common.WeatherCellEventListener;
import au.com.alnelin.features.weather.ViewHolderWeatherOtherDays;
import au.com.alnelin.features.weather.tablet.ViewHolderWeatherOtherDaysLastItem;

import com.au.alnelin.enums.Day;
import com.github.florent37.expansionpanel.ExpansionLayout;

public final class OtherDaysExpansionListener implements ExpansionLayout.Listener {

    public final int variant;

    /**
     * dayIndex 2 to 6 map to DAY3 to DAY7; every other value, including 1, maps to DAY2.
     */
    public final int dayIndex;

    /**
     * Cast to the concrete holder type chosen by variant, so a mismatched pairing throws
     * ClassCastException on the first expansion change.
     */
    public final RecyclerView.ViewHolder viewHolder;

    public OtherDaysExpansionListener(RecyclerView.ViewHolder viewHolder, int dayIndex, int variant) {
        this.variant = variant;
        this.viewHolder = viewHolder;
        this.dayIndex = dayIndex;
    }

    @Override
    public final void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
        Day day;
        switch (this.variant) {
            case 0:
                ViewHolderWeatherOtherDays viewHolderWeatherOtherDays = (ViewHolderWeatherOtherDays) this.viewHolder;
                // While the animating flag is set, no report is made; if expanded arrives twice in
                // a row, only the first event calls the listener.
                if (expanded && !viewHolderWeatherOtherDays.isAnimating()) {
                    WeatherCellEventListener listener = viewHolderWeatherOtherDays.getListener();
                    // getClass() throws NullPointerException if the holder returns no listener,
                    // before any day is chosen.
                    listener.getClass();
                    switch (this.dayIndex) {
                        case 2:
                            day = Day.DAY3;
                            break;
                        case 3:
                            day = Day.DAY4;
                            break;
                        case 4:
                            day = Day.DAY5;
                            break;
                        case 5:
                            day = Day.DAY6;
                            break;
                        case 6:
                            day = Day.DAY7;
                            break;
                        // The default covers 1 and any unexpected value, such as 0 or 9, and all
                        // of them are reported as DAY2.
                        default:
                            day = Day.DAY2;
                            break;
                    }
                    listener.onDayLongPressed(day);
                    // The guard is set only after the listener returns, so if onDayLongPressed
                    // throws, the flag stays clear.
                    viewHolderWeatherOtherDays.setAnimating(true);
                }
                // Collapse resets the guard and the expanded state, so the next expansion reports
                // the day again.
                if (!expanded) {
                    viewHolderWeatherOtherDays.setAnimating(false);
                    viewHolderWeatherOtherDays.setExpanded(false);
                    return;
                } else {
                    return;
                }
            default:
                ViewHolderWeatherOtherDaysLastItem viewHolderWeatherOtherDaysLastItem = (ViewHolderWeatherOtherDaysLastItem) this.viewHolder;
                // Same flow as variant 0, with the selected flag as the guard instead of the
                // animating flag.
                if (expanded && !viewHolderWeatherOtherDaysLastItem.isSelected()) {
                    WeatherCellEventListener lastItemListener = viewHolderWeatherOtherDaysLastItem.getListener();
                    lastItemListener.getClass();
                    switch (this.dayIndex) {
                        case 2:
                            day = Day.DAY3;
                            break;
                        case 3:
                            day = Day.DAY4;
                            break;
                        case 4:
                            day = Day.DAY5;
                            break;
                        case 5:
                            day = Day.DAY6;
                            break;
                        case 6:
                            day = Day.DAY7;
                            break;
                        default:
                            day = Day.DAY2;
                            break;
                    }
                    lastItemListener.onDayLongPressed(day);
                    viewHolderWeatherOtherDaysLastItem.setSelected(true);
                }
                // As above, collapsing re-arms the report for the next expansion.
                if (!expanded) {
                    viewHolderWeatherOtherDaysLastItem.setSelected(false);
                    viewHolderWeatherOtherDaysLastItem.setExpanded(false);
                    return;
                } else {
                    return;
                }
        }
    }
}
