/*
 * Bundles several deferred RxJava actions into one Action class. The variant set at construction
 * decides, in run, how target and argument are cast and which call is made. Variants 0 to 3 and
 * any unlisted number go to in-app messaging helpers, 4 reloads favourites, and 5 fills an hourly
 * forecast layout's matching temperature entries and cell sizes. Target and argument are stored as
 * plain Objects, so a mismatch with the variant only shows up when run casts them.
 */
package unnamed;

import au.com.alnelin.common.widget.HourlyCellLinearLayout;
import au.com.alnelin.features.favourites.FavoritesViewModel;

import com.au.alnelin.enums.AnalyticsEvent;
import com.au.alnelin.enums.SearchType;
import com.au.alnelin.enums.ViewType;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.alnelin.api.models.weather.forecast.ForecastDay;
import com.alnelin.api.models.weather.forecast.entries.ForecastDayEntry;
import com.alnelin.api.models.weather.forecast.entries.PrecisForecastDayEntry;
import com.alnelin.api.models.weather.forecast.entries.TemperatureForecastDayEntry;

import io.reactivex.functions.Action;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class ActionDispatcher5 implements Action {
    /**
     * Picks the branch in run; every value other than 0 through 5, negative ones included, takes
     * the default branch.
     */
    public final int variant;
    /**
     * Receiver of the dispatched call; its runtime type must match the variant, or run throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Second operand, cast per variant; for variant 5 it is the ForecastDay whose entries supply
     * the temperature matches.
     */
    public final Object argument;

    public ActionDispatcher5(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                CampaignCacheClient.e((CampaignCacheClient) target, (FetchEligibleCampaignsResponse) argument);
                return;
            case 1:
                DisplayCallbacksImpl.d((DisplayCallbacksImpl) target,
                        (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) argument);
                return;
            case 2:
                DisplayCallbacksImpl.f((DisplayCallbacksImpl) target, (com.google.firebase.inappmessaging.model.Action) argument);
                return;
            case 3:
                DisplayCallbacksImpl.j((DisplayCallbacksImpl) target,
                        (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) argument);
                return;
            case 4: {
                FavoritesViewModel model = (FavoritesViewModel) target;
                ViewType type = (ViewType) argument;
                // Loading is cleared before the reload starts, and the search-tap event is logged
                // only when the argument is the search view type.
                model.setLoading(false);
                model.loadFavourites();
                if (type == ViewType.SEARCH_VIEW) {
                    model.logEvent(AnalyticsEvent.TAP_LOCATION_SEARCH, SearchType.PLUS_TAP.getType());
                }
                return;
            }
            case 5: {
                HourlyCellLinearLayout layout = (HourlyCellLinearLayout) target;
                ForecastDay day = (ForecastDay) argument;
                ForecastDay forecast = layout.forecast;
                // Both the forecast and its entries must be present for matching; if not, matching
                // is skipped, but the sizing step below still runs its own check.
                if (forecast != null && forecast.getEntries() != null) {
                    ForecastDay currentForecast = layout.forecast;
                    // These getClass calls work as null checks and throw NullPointerException on
                    // null.
                    currentForecast.getClass();
                    ForecastDayEntry[] entries = currentForecast.getEntries();
                    entries.getClass();
                    // The layout's entries are treated as summary entries and the argument day's
                    // entries as temperature entries; any other array type fails the cast.
                    PrecisForecastDayEntry[] precisEntries = (PrecisForecastDayEntry[]) entries;
                    int length = precisEntries.length;
                    // Keep the temperature entry that has the same time as each summary entry
                    for (int i = 0; i < length; i++) {
                        ForecastDayEntry entry = precisEntries[i];
                        // The argument day's entries are fetched and cast again for every summary
                        // entry, and a null day or null entries throws here.
                        ForecastDayEntry[] dayEntries = day.getEntries();
                        dayEntries.getClass();
                        TemperatureForecastDayEntry[] temperatureEntries = (TemperatureForecastDayEntry[]) dayEntries;
                        int temperatureLength = temperatureEntries.length;
                        for (int j = 0; j < temperatureLength; j++) {
                            ForecastDayEntry temperatureEntry = temperatureEntries[j];
                            if (StringsKt.r(entry.getDateTime(), temperatureEntry.getDateTime(), true)) {
                                // The break keeps at most one temperature entry per summary entry,
                                // the first that matches, so two summary entries with the same
                                // time add the same temperature entry twice.
                                layout.temperatureEntries.add(temperatureEntry);
                                break;
                            }
                        }
                    }
                }
                ForecastDay latestForecast = layout.forecast;
                if (latestForecast != null && latestForecast.getEntries() != null) {
                    ForecastDay sizedForecast = layout.forecast;
                    sizedForecast.getClass();
                    // Hours covered by each cell over a 24-hour day
                    int hourInterval = (layout.cellCount = sizedForecast.getEntries().length) == 0
                            ? 0 : MathKt.b(24 / layout.cellCount);
                    // The expression above also stores cellCount. 24 / cellCount is integer
                    // division before MathKt.b sees it: 8 cells give 3, 5 cells give 4, and more
                    // than 24 cells give 0.
                    layout.hourInterval = hourInterval;
                    // An interval of 0, from no cells or more than 24, leaves hourWidth at its
                    // earlier value and avoids dividing by zero.
                    if (hourInterval != 0) {
                        layout.hourWidth = MathKt.b(layout.cellWidth / hourInterval);
                    }
                }
                return;
            }
            default:
                RateLimiterClient.e((RateLimiterClient) target, (RateLimitProto.RateLimit) argument);
                return;
        }
    }
}
