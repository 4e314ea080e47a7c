/*
 * Inflates the today-forecast row layout and gathers its views into one object whose root is a
 * LinearLayout. inflate checks each required id in turn and throws NullPointerException naming the
 * first missing one, while the compose view is optional. Three nested areas are optional too: when
 * present, each is handed to its nested binding's own bind, which applies that binding's
 * required-view checks, so a nested layout missing its children still fails here. Fields are final
 * and only set in the constructor.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;
import au.com.alnelin.common.widget.HourlyCellLinearLayout;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
public final class RecyclerItemWeatherForecastTodayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HourlyCellLinearLayout hourlyView;

    @NonNull
    public final TextView informationText;

    @NonNull
    public final ExpansionLayout expansionLayout;

    /**
     * Null when compose_view is absent from the inflated layout.
     */
    @Nullable
    public final ComposeView composeView;

    @NonNull
    public final ImageView precisImage;

    @NonNull
    public final ImageView precisOverlayImage;

    @NonNull
    public final TextView tempMinText;

    @NonNull
    public final TextView tempMaxText;

    @NonNull
    public final HorizontalScrollView scrollViewContainer;

    /**
     * Null when no weatherRealTimeExpandLayout child exists; otherwise built by
     * RecyclerItemWeatherExpandedRealTimeBinding.bind on that child.
     */
    @Nullable
    public final RecyclerItemWeatherExpandedRealTimeBinding realTimeBinding;

    /**
     * Built with the region-precis binding type from weatherRealTimeExpandLayoutTablet, or null
     * when that child is absent.
     */
    @Nullable
    public final RecyclerItemWeatherExpandedRegionPrecisBinding realTimeTabletBinding;

    /**
     * Null when weatherRegionPrecisExpandLayout is absent.
     */
    @Nullable
    public final RecyclerItemWeatherExpandedRegionPrecisBinding regionPrecisBinding;

    /**
     * Parameter order differs from field order, and several parameters share a type (three
     * TextViews, two ImageViews, two region-precis bindings), so a swapped argument compiles but
     * binds the wrong view.
     */
    public RecyclerItemWeatherForecastTodayBinding(
            @NonNull LinearLayout rootView,
            @Nullable ComposeView composeView,
            @NonNull ExpansionLayout expansionLayout,
            @NonNull HourlyCellLinearLayout hourlyView,
            @NonNull ImageView precisImage,
            @NonNull ImageView precisOverlayImage,
            @NonNull HorizontalScrollView scrollViewContainer,
            @NonNull TextView informationText,
            @NonNull TextView tempMaxText,
            @NonNull TextView tempMinText,
            @Nullable RecyclerItemWeatherExpandedRealTimeBinding realTimeBinding,
            @Nullable RecyclerItemWeatherExpandedRegionPrecisBinding realTimeTabletBinding,
            @Nullable RecyclerItemWeatherExpandedRegionPrecisBinding regionPrecisBinding
    ) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.expansionLayout = expansionLayout;
        this.hourlyView = hourlyView;
        this.precisImage = precisImage;
        this.precisOverlayImage = precisOverlayImage;
        this.scrollViewContainer = scrollViewContainer;
        this.informationText = informationText;
        this.tempMaxText = tempMaxText;
        this.tempMinText = tempMinText;
        this.realTimeBinding = realTimeBinding;
        this.realTimeTabletBinding = realTimeTabletBinding;
        this.regionPrecisBinding = regionPrecisBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters and the row is
     * not added to it; the caller must attach the returned root. A null parent is allowed. The
     * result is cast to LinearLayout, which throws ClassCastException if the layout's root is
     * another type. Lookups run in a fixed order, and the first missing required view ends the
     * method.
     */
    public static RecyclerItemWeatherForecastTodayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.recycler_item_weather_forecast_today, parent, false);

        // compose_view is optional: no null check follows, so the field may be null.
        int id = R.id.compose_view;
        ComposeView composeView = ViewBindings.findChildViewById(rootView, id);

        // expandedHeader is required but not stored in the binding, so its absence still aborts
        // inflation.
        id = R.id.expandedHeader;
        ExpansionHeader expandedHeader = ViewBindings.findChildViewById(rootView, id);
        if (expandedHeader == null) {
            // getResourceName gives the id in "package:type/entry" form, such as
            // "au.com.alnelin:id/expandedHeader".
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.expansionLayout;
        ExpansionLayout expansionLayout = ViewBindings.findChildViewById(rootView, id);
        if (expansionLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.hourlyView;
        HourlyCellLinearLayout hourlyView = ViewBindings.findChildViewById(rootView, id);
        if (hourlyView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.image_precis;
        ImageView precisImage = ViewBindings.findChildViewById(rootView, id);
        if (precisImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.image_precis_overlay;
        ImageView precisOverlayImage = ViewBindings.findChildViewById(rootView, id);
        if (precisOverlayImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // image_view_arrow is required only as a presence check and is not passed to the
        // constructor.
        id = R.id.image_view_arrow;
        ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
        if (imageViewArrow == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.scroll_view_container;
        HorizontalScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
        if (scrollViewContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.text_view_information;
        TextView textViewInformation = ViewBindings.findChildViewById(rootView, id);
        if (textViewInformation == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.text_view_temp_max;
        TextView textViewTempMax = ViewBindings.findChildViewById(rootView, id);
        if (textViewTempMax == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.text_view_temp_min;
        TextView textViewTempMin = ViewBindings.findChildViewById(rootView, id);
        if (textViewTempMin == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // From here each nested area is optional, but once found it must pass its own binding's
        // checks; for example, a found weatherRealTimeExpandLayout that lacks guideline2 makes the
        // nested bind throw, naming guideline2.
        RecyclerItemWeatherExpandedRealTimeBinding realTimeBinding;
        id = R.id.weatherRealTimeExpandLayout;
        View weatherRealTimeExpandLayout = ViewBindings.findChildViewById(rootView, id);
        if (weatherRealTimeExpandLayout != null) {
            realTimeBinding = RecyclerItemWeatherExpandedRealTimeBinding.bind(weatherRealTimeExpandLayout);
        }
        else {
            realTimeBinding = null;
        }

        RecyclerItemWeatherExpandedRegionPrecisBinding realTimeTabletBinding;
        // The tablet area uses the region-precis binding, so it needs only
        // text_view_location_precis and a ConstraintLayout root.
        id = R.id.weatherRealTimeExpandLayoutTablet;
        View weatherRealTimeExpandLayoutTablet = ViewBindings.findChildViewById(rootView, id);
        if (weatherRealTimeExpandLayoutTablet != null) {
            realTimeTabletBinding = RecyclerItemWeatherExpandedRegionPrecisBinding.bind(weatherRealTimeExpandLayoutTablet);
        }
        else {
            realTimeTabletBinding = null;
        }

        RecyclerItemWeatherExpandedRegionPrecisBinding regionPrecisBinding;
        id = R.id.weatherRegionPrecisExpandLayout;
        View weatherRegionPrecisExpandLayout = ViewBindings.findChildViewById(rootView, id);
        if (weatherRegionPrecisExpandLayout != null) {
            regionPrecisBinding = RecyclerItemWeatherExpandedRegionPrecisBinding.bind(weatherRegionPrecisExpandLayout);
        }
        else {
            regionPrecisBinding = null;
        }

        // Argument order must match the constructor, where temp max comes before temp min.
        return new RecyclerItemWeatherForecastTodayBinding((LinearLayout) rootView, composeView, expansionLayout,
                hourlyView, precisImage, precisOverlayImage, scrollViewContainer, textViewInformation,
                textViewTempMax, textViewTempMin, realTimeBinding, realTimeTabletBinding, regionPrecisBinding);
    }

}
