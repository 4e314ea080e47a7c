/*
 * Keeps a weather-today view holder in step with its expansion panel. Every change is mirrored
 * into precisState. An expansion while the holder is unbound selects Day.DAY1 on the holder's
 * fragment and marks the holder bound. A collapse resets the holder's selection state.
 */
package unnamed;

import au.com.alnelin.features.weather.ViewHolderWeatherToday;
import au.com.alnelin.features.weather.WeatherFragmentMobile;

import com.au.alnelin.enums.Day;
import com.github.florent37.expansionpanel.ExpansionLayout;

public final class ExpansionListener implements ExpansionLayout.Listener {
    public final ViewHolderWeatherToday holder;


    public ExpansionListener(ViewHolderWeatherToday holder) {
        this.holder = holder;
    }

    @Override // com.github.florent37.expansionpanel.ExpansionLayout.Listener
    public final void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
        this.holder.getPrecisState().setValue(Boolean.valueOf(expanded));
        if (expanded && !this.holder.isBound()) {
            WeatherFragmentMobile fragment = this.holder.getFragment();
            // getClass throws NullPointerException when the holder has no fragment. That happens
            // before selectDay and setBound(true) run, so a failed expansion leaves the holder
            // unbound.
            fragment.getClass();
            fragment.selectDay(Day.DAY1);
            this.holder.setBound(true);
        }
        // Collapsing clears isBound, so the next expansion selects DAY1 again. selectedIndex -1
        // marks that nothing is selected.
        if (!expanded) {
            this.holder.setBound(false);
            this.holder.selectedIndex = -1;
        }
        // On collapse, expandedState is set to TRUE and selectedIndexState to 0, after the
        // holder's own selectedIndex has already been set to -1.
        if (!expanded) {
            this.holder.expandedState.setValue(Boolean.TRUE);
            this.holder.selectedIndexState.setValue(0);
        }
    }
}
