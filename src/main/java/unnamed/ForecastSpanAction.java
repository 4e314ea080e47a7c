/*
 * Appends a day's forecast text to the span builder of the holder's expanded data when run as an
 * RxJava Action. It takes the precis of the first entry and looks up a list of date strings for it
 * in precipByDay, which can widen the title into a weekday range. It then writes one bold heading
 * and one styled precis per entry, using the holder's colours and text sizes.
 */
package unnamed;

import android.graphics.Typeface;

import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import au.com.alnelin.common.utils.FormatUtils;
import au.com.alnelin.features.weather.ViewHolderWeatherOtherDays;
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan;
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder;

import com.alnelin.api.models.weather.forecast.ForecastDay;
import com.alnelin.api.models.weather.forecast.entries.RegionPrecisForecastDayEntry;

import io.reactivex.functions.Action;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ForecastSpanAction implements Action {

    public final ForecastDay forecastDay;
    public final String title;
    public final HashMap precipByDay;
    public final ViewHolderWeatherOtherDays.ExpandedData expandedData;
    public final ViewHolderWeatherOtherDays holder;

    public ForecastSpanAction(ForecastDay forecastDay, String title, HashMap precipByDay, ViewHolderWeatherOtherDays.ExpandedData expandedData, ViewHolderWeatherOtherDays holder) {
        this.forecastDay = forecastDay;
        this.title = title;
        this.precipByDay = precipByDay;
        this.expandedData = expandedData;
        this.holder = holder;
    }

    @Override
    public final void run() {

        // A null or empty entries array leaves the span builder untouched.
        if (this.forecastDay.getEntries() != null && this.forecastDay.getEntries().length != 0) {
            // The map is keyed by the String hash of the first entry's precis, boxed to Integer
            // for the lookup. The entries must really be a RegionPrecisForecastDayEntry array, or
            // this cast throws.
            int precisHash = ((RegionPrecisForecastDayEntry[]) this.forecastDay.getEntries())[0].getPrecis().hashCode();
            String day = this.title;
            if (this.precipByDay != null) {
                List dates = (List) this.precipByDay.get(precisHash);
                // With one date or none, the plain title is kept. Two or more dates add the range:
                // title "Rain" with weekdays formatted as Mon and Wed becomes "Rain (Mon-Wed)".
                if (dates != null && dates.size() > 1) {
                    String firstDate = (String) CollectionsKt.first(dates);
                    String lastDate = (String) CollectionsKt.last(dates);
                    String firstWeekday = FormatUtils.instance.formatWeekday(FormatUtils.parseDate(firstDate), false);
                    String lastWeekday = FormatUtils.instance.formatWeekday(FormatUtils.parseDate(lastDate), false);
                    StringBuilder sb = new StringBuilder();
                    sb.append(day).append(" (").append(firstWeekday).append("-").append(lastWeekday).append(")");
                    day = sb.toString();
                }
            }
            SimpleSpanBuilder spanBuilder = this.expandedData.getSpanBuilder();
            boolean splitDayNight = this.forecastDay.getEntries().length > 1;
            RegionPrecisForecastDayEntry[] entries = (RegionPrecisForecastDayEntry[]) this.forecastDay.getEntries();
            for (int index = 0; index < entries.length; index++) {
                RegionPrecisForecastDayEntry entry = entries[index];
                // A null or empty title skips the heading, but the precis is still appended.
                if (day != null && day.length() != 0) {
                    // With two entries the headings read "<day> (Day)" and "<day> (Night)". Every
                    // entry after the first gets the Night suffix, and a single entry gets no
                    // suffix.
                    String suffix = splitDayNight ? index == 0 ? " (Day)" : " (Night)" : "";
                    spanBuilder.appendWithNewLine(day + suffix, new ForegroundColorSpan(this.holder.primaryTextColor),
                            new AbsoluteSizeSpan(this.holder.textSizeMedium), new CustomTypefaceSpan(Typeface.DEFAULT_BOLD));
                }
                String precis = entry.getPrecis();
                spanBuilder.append(precis, new ForegroundColorSpan(this.holder.secondaryTextColor),
                        new AbsoluteSizeSpan(this.holder.textSizeSmall));
                // The newline separates the first precis from the next entry's heading, and only
                // in the split case.
                if (splitDayNight && index == 0) {
                    spanBuilder.append("\n");
                }
            }
        }
    }
}
