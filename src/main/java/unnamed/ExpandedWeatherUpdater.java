/*
 * Fills the expanded part of the today weather row when run as an RxJava Action. The constructor
 * captures a view holder, its prepared ExpandedViewData, two forecast days, units, fire danger,
 * marine and camera inputs, and run() pushes them into the holder's binding. run() works top to
 * bottom: the region precis text, the hourly strip, the real-time text and drawable slots, then
 * three Compose sections (marine, cameras, fire danger) that are shown or hidden by which inputs
 * are present. The flags hasMarine and isHighRisk, together with whether the camera list is empty,
 * also decide the bottom padding of stationInfoText, so the order of those three blocks matters.
 * Nullable sub-bindings are checked at each step, so a layout without the precis or real-time
 * block binds only what it has.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.alnelin.R;
import au.com.alnelin.databinding.RecyclerItemWeatherExpandedRealTimeBinding;
import au.com.alnelin.databinding.RecyclerItemWeatherExpandedRegionPrecisBinding;
import au.com.alnelin.databinding.RecyclerItemWeatherForecastTodayBinding;
import au.com.alnelin.features.swell.CameraItemClickListener;
import au.com.alnelin.features.weather.ViewHolderWeatherToday;
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.gms.maps.model.LatLng;
import com.alnelin.api.client.Units;
import com.alnelin.api.models.weather.forecast.ForecastDay;
import com.alnelin.api.models.weather.forecast.firedanger.FireDangerData;
import com.alnelin.api.models.weather.forecast.firedanger.FireDangerDay;
import com.alnelin.api.models.weather.forecast.firedanger.FireDangerEntry;
import com.alnelin.api.models.weather.forecast.marineregionprecis.MarineDay;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Binds the expanded part of today's weather card: region precis, hourly strip, real-time
 * readings and the marine, camera and fire danger sections.
 */
public final class ExpandedWeatherUpdater implements Action {

    /**
     * Every view change targets this holder's binding; its itemView also supplies the resources
     * for dimensions and line spacing.
     */
    public final ViewHolderWeatherToday todayViewHolder;
    /**
     * Camera items for the camera Compose list. run() calls isEmpty() on it with no null check, so
     * it must be non-null; an empty list hides the camera section and resets the holder's Compose
     * states.
     */
    public final List items;
    /**
     * Used only by the marine section's content.
     */
    public final String subtitle;
    public final MarineDay marineDay;
    public final Units units;
    public final LatLng location;
    /**
     * Read field by field with no null check on the object itself, so it must be non-null; null
     * fields inside it are handled one by one in run().
     */
    public final ViewHolderWeatherToday.ExpandedViewData expandedData;
    /**
     * The hourly strip is built only when both this and nextForecast are non-null.
     */
    public final ForecastDay todayForecast;
    public final ForecastDay nextForecast;
    /**
     * Only the first entry's precis index is read from this, to decide whether the fire danger
     * section shows.
     */
    public final FireDangerDay fireDangerDay;
    public final CameraItemClickListener cameraClickListener;

    public ExpandedWeatherUpdater(ViewHolderWeatherToday todayViewHolder, ViewHolderWeatherToday.ExpandedViewData expandedViewData, ForecastDay todayDay, ForecastDay nextDay, Units units, FireDangerDay fireDangerDay, MarineDay marineDay, List items, String subtitle, LatLng latLng, CameraItemClickListener cameraClickListener) {
        this.todayViewHolder = todayViewHolder;
        this.expandedData = expandedViewData;
        this.todayForecast = todayDay;
        this.nextForecast = nextDay;
        this.units = units;
        this.fireDangerDay = fireDangerDay;
        this.marineDay = marineDay;
        this.items = items;
        this.subtitle = subtitle;
        this.location = latLng;
        this.cameraClickListener = cameraClickListener;
    }

    @Override
    public void run() {
        RecyclerItemWeatherForecastTodayBinding binding = todayViewHolder.binding;
        RecyclerItemWeatherExpandedRegionPrecisBinding regionPrecisBinding = binding.regionPrecisBinding;
        // The precis sub-binding can be absent. When it is present, a null titleSpan sets the text
        // to null, which clears the old content.
        if (regionPrecisBinding != null) {
            SimpleSpanBuilder titleSpan = expandedData.titleSpan;
            regionPrecisBinding.locationPrecisText.setText(titleSpan != null ? titleSpan.build() : null);
        }
        ExpansionLayout expansionLayout = binding.expansionLayout;
        HorizontalScrollView horizontalScrollView = binding.scrollViewContainer;
        RecyclerItemWeatherExpandedRealTimeBinding realTimeBinding = binding.realTimeBinding;
        expansionLayout.addListener(new ExpansionListener(todayViewHolder));
        // If either forecast day is null, the scroll container is set GONE (8) and none of the
        // strip setup runs.
        if (!(todayForecast == null || nextForecast == null)) {
            ForecastDay today = todayForecast;
            ForecastDay next = nextForecast;
            horizontalScrollView.setVisibility(0);
            binding.hourlyView.setData(today, next, units, true);
            horizontalScrollView.setSmoothScrollingEnabled(true);
            horizontalScrollView.setOnScrollChangeListener(new WeatherScrollListener(todayViewHolder));
            // The runnable is posted with a 1000 ms delay, so it runs after this method returns
            // and after the data set above.
            horizontalScrollView.postDelayed(new TodayViewHolderRunnable(todayViewHolder, 28), 1000);
        } else {
            horizontalScrollView.setVisibility(8);
        }
        // The five real-time text views first lose their compound drawables and get a 10 px
        // drawable gap. The slots are then assigned again below, so each one ends up holding
        // either the supplied icon or nothing.
        if (realTimeBinding != null) {
            realTimeBinding.windIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        if (realTimeBinding != null) {
            realTimeBinding.windText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        if (realTimeBinding != null) {
            realTimeBinding.pressureText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        if (realTimeBinding != null) {
            realTimeBinding.deltaTText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        if (realTimeBinding != null) {
            realTimeBinding.cloudCoverText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        if (realTimeBinding != null) {
            realTimeBinding.windIcon.setCompoundDrawablePadding(10);
        }
        if (realTimeBinding != null) {
            realTimeBinding.windText.setCompoundDrawablePadding(10);
        }
        if (realTimeBinding != null) {
            realTimeBinding.pressureText.setCompoundDrawablePadding(10);
        }
        if (realTimeBinding != null) {
            realTimeBinding.deltaTText.setCompoundDrawablePadding(10);
        }
        if (realTimeBinding != null) {
            realTimeBinding.cloudCoverText.setCompoundDrawablePadding(10);
        }
        // Each text below is written only when its source field is non-null, so a null field
        // leaves the text the view already had.
        String title = expandedData.title;
        if (title != null) {
            if (realTimeBinding != null) {
                realTimeBinding.windIcon.setText(title);
            }
        }
        // Icons go in the right-hand slot of setCompoundDrawablesWithIntrinsicBounds, at their
        // intrinsic size, and a null icon clears that slot.
        Drawable titleIcon = expandedData.titleIcon;
        if (realTimeBinding != null) {
            if (titleIcon != null) {
                realTimeBinding.windIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, titleIcon, null);
            } else {
                realTimeBinding.windIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
        // badgeCount is used as a drawable resource id for conditionIcon, so it must hold a valid
        // resource; a null count keeps the current image.
        Number number = expandedData.badgeCount;
        if (number != null) {
            int imageResource = number.intValue();
            if (realTimeBinding != null) {
                realTimeBinding.conditionIcon.setImageResource(imageResource);
            }
        }
        String str2 = expandedData.subtitle;
        if (str2 != null) {
            if (realTimeBinding != null) {
                realTimeBinding.windText.setText(str2);
            }
        }
        Drawable leadingIcon = expandedData.leadingIcon;
        if (realTimeBinding != null) {
            if (leadingIcon != null) {
                realTimeBinding.windText.setCompoundDrawablesWithIntrinsicBounds(null, null, leadingIcon, null);
            } else {
                realTimeBinding.windText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
        String str3 = expandedData.detail;
        if (str3 != null) {
            if (realTimeBinding != null) {
                realTimeBinding.rainText.setText(str3);
            }
        }
        String str4 = expandedData.summary;
        if (str4 != null) {
            if (realTimeBinding != null) {
                realTimeBinding.relativeHumidityText.setText(str4);
            }
        }
        String str5 = expandedData.caption;
        if (str5 != null) {
            if (realTimeBinding != null) {
                realTimeBinding.pressureText.setText(str5);
            }
        }
        Drawable trailingIcon = expandedData.trailingIcon;
        if (realTimeBinding != null) {
            if (trailingIcon != null) {
                realTimeBinding.pressureText.setCompoundDrawablesWithIntrinsicBounds(null, null, trailingIcon, null);
            } else {
                realTimeBinding.pressureText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
        String str6 = expandedData.footer;
        if (str6 != null) {
            if (realTimeBinding != null) {
                realTimeBinding.windGustsText.setText(str6);
            }
        }
        String str7 = expandedData.note;
        if (str7 != null) {
            if (realTimeBinding != null) {
                realTimeBinding.rainLastHourText.setText(str7);
            }
        }
        String str8 = expandedData.label;
        if (str8 != null) {
            if (realTimeBinding != null) {
                realTimeBinding.cloudCoverText.setText(str8);
            }
        }
        Drawable actionIcon = expandedData.actionIcon;
        if (realTimeBinding != null) {
            if (actionIcon != null) {
                realTimeBinding.cloudCoverText.setCompoundDrawablesWithIntrinsicBounds(null, null, actionIcon, null);
            } else {
                realTimeBinding.cloudCoverText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
        String str9 = expandedData.actionLabel;
        if (str9 != null) {
            if (realTimeBinding != null) {
                realTimeBinding.deltaTText.setText(str9);
            }
        }
        Drawable badgeIcon = expandedData.badgeIcon;
        if (realTimeBinding != null) {
            if (badgeIcon != null) {
                realTimeBinding.deltaTText.setCompoundDrawablesWithIntrinsicBounds(null, null, badgeIcon, null);
            } else {
                realTimeBinding.deltaTText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
        String badgeLabel = expandedData.badgeLabel;
        if (badgeLabel != null && realTimeBinding != null) {
            // updatedTimeText has its own null check, so a binding without it skips only this
            // label.
            TextView updatedTimeText = realTimeBinding.updatedTimeText;
            if (updatedTimeText != null) {
                updatedTimeText.setText(badgeLabel);
            }
        }
        SimpleSpanBuilder detailSpan = expandedData.detailSpan;
        if (detailSpan != null) {
            if (realTimeBinding != null) {
                realTimeBinding.stationInfoText.setText(detailSpan.build());
            }
            if (realTimeBinding != null) {
                // applyDimension with unit 1 (dip) converts 2 dp to pixels for the screen density,
                // for example 4 px at density 2.0. That amount is added as extra line spacing with
                // a multiplier of 1.0.
                realTimeBinding.stationInfoText.setLineSpacing(TypedValue.applyDimension(1, 2.0f, todayViewHolder.itemView.getResources().getDisplayMetrics()), 1.0f);
            }
        }
        FireDangerDay fireDangerDay = this.fireDangerDay;
        ArrayList<FireDangerEntry> entries = fireDangerDay == null ? null : fireDangerDay.entries;
        // Only the first entry is read. A non-null but empty entries list is treated as no
        // entry.
        FireDangerEntry fireDangerEntry = entries == null || entries.isEmpty() ? null : entries.get(0);
        FireDangerData fireDangerData = fireDangerEntry == null ? null : fireDangerEntry.precis;
        Integer num = fireDangerData == null ? null : fireDangerData.index;
        // The section counts as high risk only when the index is present and at least 24. For
        // example, 24 or 30 shows fire danger, while 23 or a missing index hides it.
        boolean isHighRisk = fireDangerDay != null && num != null && num.intValue() >= 24;
        boolean hasMarine = marineDay != null;
        boolean hasCameras = !items.isEmpty();
        // One dispose-on-detach strategy is shared by all three ComposeViews, so each composition
        // is disposed when its view leaves the window.
        ViewCompositionStrategy.DisposeOnDetachedFromWindow disposeStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE;
        // With marine data, the station text loses its bottom margin and padding. Later steps
        // never add padding back, because each of them checks hasMarine first.
        if (hasMarine) {
            ViewGroup.LayoutParams layoutParams = null;
            if (realTimeBinding != null) {
                layoutParams = realTimeBinding.stationInfoText.getLayoutParams();
            }
            // Only ConstraintLayout params have their bottom margin set to 0.
            ConstraintLayout.LayoutParams constraintLayoutParams = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
            if (constraintLayoutParams != null) {
                constraintLayoutParams.bottomMargin = 0;
            }
            if (realTimeBinding != null) {
                realTimeBinding.stationInfoText.setLayoutParams(constraintLayoutParams);
            }
            if (realTimeBinding != null) {
                realTimeBinding.stationInfoText.setPadding(0, 0, 0, 0);
            }
            if (realTimeBinding != null) {
                ComposeView marineForecastView = realTimeBinding.marineForecastView;
                if (marineForecastView != null) {
                    marineForecastView.setVisibility(0);
                    marineForecastView.setViewCompositionStrategy(disposeStrategy);
                    marineForecastView.setContent((Function2) new ComposableLambdaImpl(1446563763, new MarineDayContent(marineDay, subtitle, 1), true));
                }
            }
        } else {
            if (realTimeBinding != null) {
                View view = realTimeBinding.marineForecastView;
                if (view != null) {
                    view.setVisibility(8);
                }
            }
        }
        if (!items.isEmpty()) {
            // When cameras show and neither fire danger nor marine does, the station text gets
            // d1_half bottom padding. The high-risk branch below sets that same value on its own.
            if (!(isHighRisk || hasMarine || realTimeBinding == null)) {
                realTimeBinding.stationInfoText.setPadding(0, 0, 0, (int) todayViewHolder.itemView.getContext().getResources().getDimension(R.dimen.d1_half));
            }
            if (realTimeBinding != null) {
                ComposeView cameraComposeView = realTimeBinding.cameraComposeView;
                if (cameraComposeView != null) {
                    cameraComposeView.setVisibility(0);
                    cameraComposeView.setViewCompositionStrategy(disposeStrategy);
                    cameraComposeView.setContent((Function2) new ComposableLambdaImpl(-1317009685, new CameraListContent(isHighRisk, hasMarine, items, todayViewHolder, units, location, cameraClickListener), true));
                }
            }
        } else {
            // With no cameras, the holder's Compose state is reset to selected index 0,
            // expandedState true and precisState false. The casts need each state to be a
            // SnapshotMutableStateImpl, or a ClassCastException is thrown.
            MutableState selectedIndexState = todayViewHolder.selectedIndexState;
            Integer valueOf = 0;
            ((SnapshotMutableStateImpl) selectedIndexState).setValue(valueOf);
            MutableState expandedState = todayViewHolder.expandedState;
            Boolean valueOf2 = Boolean.TRUE;
            ((SnapshotMutableStateImpl) expandedState).setValue(valueOf2);
            MutableState precisState = todayViewHolder.precisState;
            Boolean bool = Boolean.FALSE;
            ((SnapshotMutableStateImpl) precisState).setValue(bool);
            if (realTimeBinding != null) {
                View view2 = realTimeBinding.cameraComposeView;
                if (view2 != null) {
                    view2.setVisibility(8);
                }
            }
        }
        // Final bottom padding of stationInfoText by case: 0 with marine; d1_half with no marine
        // and high risk; d1_half from the camera step with no marine, no high risk and cameras; d2
        // when none of the three sections shows.
        if (isHighRisk) {
            if (!(hasMarine || realTimeBinding == null)) {
                realTimeBinding.stationInfoText.setPadding(0, 0, 0, (int) todayViewHolder.itemView.getContext().getResources().getDimension(R.dimen.d1_half));
            }
            if (realTimeBinding != null) {
                View fireDangerComposeView = realTimeBinding.fireDangerComposeView;
                if (fireDangerComposeView != null) {
                    View itemView = todayViewHolder.itemView;
                    // The top margin is d0 when a marine section is shown and d1_half otherwise.
                    // The cast needs the view's params to be ConstraintLayout params.
                    int topMargin = (int) (hasMarine ? itemView.getContext().getResources().getDimension(R.dimen.d0) : itemView.getContext().getResources().getDimension(R.dimen.d1_half));
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) fireDangerComposeView.getLayoutParams();
                    lp.topMargin = topMargin;
                    fireDangerComposeView.setLayoutParams(lp);
                }
            }
            if (realTimeBinding != null) {
                ComposeView fireDangerComposeView2 = realTimeBinding.fireDangerComposeView;
                if (fireDangerComposeView2 != null) {
                    fireDangerComposeView2.setVisibility(0);
                    fireDangerComposeView2.setViewCompositionStrategy(disposeStrategy);
                    // The fire danger content gets the whole FireDangerDay and whether cameras are
                    // shown.
                    fireDangerComposeView2.setContent((Function2) new ComposableLambdaImpl(-1925481293, new FireDangerTodayContent(fireDangerDay, hasCameras, 1), true));
                    // This return skips only the rest of the if/else, and nothing follows it in
                    // the method.
                    return;
                }
            }
        } else {
            if (realTimeBinding != null) {
                View fireDangerComposeView3 = realTimeBinding.fireDangerComposeView;
                if (fireDangerComposeView3 != null) {
                    fireDangerComposeView3.setVisibility(8);
                }
            }
            // Only a station text with no section below it gets the larger d2 padding.
            if (!hasMarine && items.isEmpty() && realTimeBinding != null) {
                realTimeBinding.stationInfoText.setPadding(0, 0, 0, (int) todayViewHolder.itemView.getContext().getResources().getDimension(R.dimen.d2));
            }
        }
    }
}
