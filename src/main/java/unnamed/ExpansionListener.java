package unnamed;

import au.com.alnelin.features.weather.ViewHolderWeatherToday;
import au.com.alnelin.features.weather.WeatherFragmentMobile;

import com.au.alnelin.enums.Day;
import com.github.florent37.expansionpanel.ExpansionLayout;

/**
 * Keeps the today view holder's state in step with its expansion panel.
 */
public final class ExpansionListener implements ExpansionLayout.Listener {
    public final ViewHolderWeatherToday holder;


    public ExpansionListener(ViewHolderWeatherToday viewHolderWeatherToday) {
        this.holder = viewHolderWeatherToday;
    }

    @Override // com.github.florent37.expansionpanel.ExpansionLayout.Listener
    public final void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
        ViewHolderWeatherToday viewHolderWeatherToday = this.holder;
        // precisState follows every expand or collapse.
        viewHolderWeatherToday.getPrecisState().setValue(Boolean.valueOf(expanded));
        // DAY1 is selected only on the first expansion after binding is cleared, so repeated
        // expand calls do not reselect it.
        if (expanded && !viewHolderWeatherToday.isBound()) {
            WeatherFragmentMobile weatherFragmentMobile = viewHolderWeatherToday.getFragment();
            weatherFragmentMobile.getClass();
            weatherFragmentMobile.selectDay(Day.DAY1);
            viewHolderWeatherToday.setBound(true);
        }
        // Collapsing clears isBound, so the next expansion selects DAY1 again. selectedIndex -1
        // marks that nothing is selected.
        if (!expanded) {
            viewHolderWeatherToday.setBound(false);
            viewHolderWeatherToday.selectedIndex = -1;
        }
        // A collapse also sets expandedState to TRUE and resets selectedIndexState to 0.
        if (!expanded) {
            viewHolderWeatherToday.expandedState.setValue(Boolean.TRUE);
            viewHolderWeatherToday.selectedIndexState.setValue(0);
        }
    }
}
