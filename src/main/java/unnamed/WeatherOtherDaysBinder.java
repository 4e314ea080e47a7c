/*
 * When run, binds one row of the later-days forecast. It shows or hides the summary text, attaches
 * an expansion listener and, only when both forecasts are present, shows a scrollable detail view.
 * It then decides on two optional Compose sections: marine, shown whenever marine data exists, and
 * fire danger, shown only when the first entry's precis index is at least 24. The summary's bottom
 * margin and padding, and the fire danger section's margins, depend on which of the two sections
 * are visible.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import au.com.alnelin.R;
import au.com.alnelin.databinding.RecyclerItemWeatherForecastOthersBinding;
import au.com.alnelin.features.weather.ViewHolderWeatherOtherDays;
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder;

import com.alnelin.api.client.Units;
import com.alnelin.api.models.weather.forecast.ForecastDay;
import com.alnelin.api.models.weather.forecast.firedanger.FireDangerData;
import com.alnelin.api.models.weather.forecast.firedanger.FireDangerDay;
import com.alnelin.api.models.weather.forecast.firedanger.FireDangerEntry;
import com.alnelin.api.models.weather.forecast.marineregionprecis.MarineDay;

import io.reactivex.functions.Action;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class WeatherOtherDaysBinder implements Action
{
    public final ViewHolderWeatherOtherDays.ExpandedData expandedData;
    public final ViewHolderWeatherOtherDays holder;
    public final ForecastDay forecast;
    public final ForecastDay nextForecast;
    public final Units units;
    public final FireDangerDay fireDanger;
    public final MarineDay marine;
    /**
     * The same position goes to both the expansion listener and the scroll listener.
     */
    public final int position;
    public final boolean expanded;
    public final String label;

    public WeatherOtherDaysBinder(final ViewHolderWeatherOtherDays.ExpandedData expandedData, final ViewHolderWeatherOtherDays holder, final ForecastDay forecast, final ForecastDay nextForecast, final Units units, final FireDangerDay fireDanger, final MarineDay marine, final int position, final boolean expanded, final String label) {
        this.expandedData = expandedData;
        this.holder = holder;
        this.forecast = forecast;
        this.nextForecast = nextForecast;
        this.units = units;
        this.fireDanger = fireDanger;
        this.marine = marine;
        this.position = position;
        this.expanded = expanded;
        this.label = label;
    }
    
    @Override
    public final void run() {
        // Read once and not used afterwards.
        final int defaultIndex = ViewHolderWeatherOtherDays.DEFAULT_INDEX;
        final SimpleSpanBuilder spanBuilder = this.expandedData.spanBuilder;
        // build is called here for the length check and again for the text, so both calls must
        // give the same content. Visibility 8 is View.GONE and 0 is View.VISIBLE.
        final int length = spanBuilder.build().length();
        final RecyclerItemWeatherForecastOthersBinding binding = this.holder.binding;
        if (length == 0) {
            binding.summaryLayout.summaryText.setVisibility(8);
        }
        else {
            binding.summaryLayout.summaryText.setVisibility(0);
            binding.summaryLayout.summaryText.setText(spanBuilder.build());
        }
        final ComposeView fireDangerView = binding.fireDangerView;
        final View summaryRoot = binding.summaryLayout.summaryRoot;
        // Attached on every run, whatever data is present, with the holder and the position.
        binding.expansionLayout.t(new OtherDaysExpansionListener(this.holder, this.position, 0));
        final ForecastDay forecast = this.forecast;
        // Both days are needed, and if either is null the detail view is hidden and no scroll
        // listener is set.
        if (forecast != null && this.nextForecast != null) {
            binding.detailScrollView.setVisibility(0);
            binding.detailScrollView.setOnScrollChangeListener(new ForecastScrollListener(this.holder, this.position, 0));
            binding.forecastDetailView.setData(forecast, this.nextForecast, this.units, false);
        }
        else {
            binding.detailScrollView.setVisibility(8);
        }
        final FireDangerDay fireDanger = this.fireDanger;
        // Stays null when fireDanger, its entries, the first entry or that entry's precis is null,
        // or when the list is empty. Only the first entry is examined.
        Integer dangerIndex = null;
        if (fireDanger == null) {
            dangerIndex = null;
        }
        else {
            final ArrayList<FireDangerEntry> entries = fireDanger.entries;
            if (entries == null || entries.isEmpty()) {
                dangerIndex = null;
            }
            else {
                final FireDangerEntry fireDangerEntry = entries.get(0);
                if (fireDangerEntry != null) {
                    final FireDangerData precis = fireDangerEntry.precis;
                    if (precis != null) {
                        dangerIndex = precis.index;
                    }
                }
            }
        }
        boolean hasFireDanger;
        // For example, index 24 or more shows the fire danger section, and 23 or a missing index
        // hides it.
        if (fireDanger != null && dangerIndex != null && dangerIndex >= 24) {
            hasFireDanger = true;
        }
        else {
            hasFireDanger = false;
        }
        final boolean hasMarine = this.marine != null;
        final ComposeView marineView = binding.marineView;
        // Both Compose views use this strategy, so each composition is disposed when its view is
        // detached from the window.
        final ViewCompositionStrategy.DisposeOnDetachedFromWindow disposeOnDetachedFromWindow = ViewCompositionStrategy.DisposeOnDetachedFromWindow.a;
        if (hasMarine) {
            marineView.setVisibility(0);
            marineView.setViewCompositionStrategy(disposeOnDetachedFromWindow);
            final ViewGroup.LayoutParams summaryParams = summaryRoot.getLayoutParams();
            summaryParams.getClass();
            // The cast assumes the summary's parent is a LinearLayout, or it throws
            // ClassCastException, and getClass above throws NullPointerException if there are no
            // layout params.
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)summaryParams;
            layoutParams.bottomMargin = 0;
            summaryRoot.setLayoutParams(layoutParams);
            summaryRoot.setPadding(0, 0, 0, 0);
            float spacing;
            // The marine section gets 8 when fire danger follows it and 16 when it is the last
            // section.
            if (hasFireDanger) {
                spacing = 8.0f;
            }
            else {
                spacing = 16.0f;
            }
            final MarinePrecisComposable marineContent = new MarinePrecisComposable(this.marine, this.label, this.expanded, spacing, 0);
            // The marine data, label, expanded flag and spacing are captured in
            // MarinePrecisComposable and wrapped in a ComposableLambdaImpl with a fixed key.
            marineView.setContent((Function2)new ComposableLambdaImpl(-1944447635, marineContent, true));
        }
        else {
            marineView.setVisibility(8);
        }
        if (hasFireDanger) {
            // The summary's spacing is cleared here only when the marine branch has not already
            // cleared it.
            if (!hasMarine) {
                final ViewGroup.LayoutParams summaryParams = summaryRoot.getLayoutParams();
                summaryParams.getClass();
                final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)summaryParams;
                layoutParams.bottomMargin = 0;
                summaryRoot.setLayoutParams(layoutParams);
                summaryRoot.setPadding(0, 0, 0, 0);
            }
            int topMargin;
            // The top margin is d1 below the marine section and d1_half directly below the
            // summary, and the bottom margin is always d1. getDimension returns a float that the
            // int cast truncates.
            if (hasMarine) {
                topMargin = (int)this.holder.itemView.getContext().getResources().getDimension(R.dimen.d1);
            }
            else {
                topMargin = (int)this.holder.itemView.getContext().getResources().getDimension(R.dimen.d1_half);
            }
            final ViewGroup.LayoutParams fireParams = fireDangerView.getLayoutParams();
            fireParams.getClass();
            final LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams)fireParams;
            layoutParams3.topMargin = topMargin;
            layoutParams3.bottomMargin = (int)this.holder.itemView.getContext().getResources().getDimension(R.dimen.d1);
            fireDangerView.setLayoutParams(layoutParams3);
            fireDangerView.setVisibility(0);
            fireDangerView.setViewCompositionStrategy(disposeOnDetachedFromWindow);
            final FireDangerRatingContent fireContent = new FireDangerRatingContent(this.fireDanger, 2);
            fireDangerView.setContent((Function2)new ComposableLambdaImpl(478657932, fireContent, true));
        }
        else {
            fireDangerView.setVisibility(8);
            // With neither section shown, the summary gets a bottom padding of d2. With only
            // marine shown, the summary keeps the zero padding set earlier.
            if (!hasMarine) {
                summaryRoot.setPadding(0, 0, 0, (int)this.holder.itemView.getContext().getResources().getDimension(R.dimen.d2));
            }
        }
    }
}
