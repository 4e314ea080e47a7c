/*
 * Holds typed references to the views of an expanded real-time weather row whose root is a
 * ConstraintLayout, so callers reach them without repeated id lookups. The static bind method
 * walks the root's children, requires a fixed set of ids, and passes the found views to the
 * constructor, which only stores them, while getRoot hands back the root. Four fields may be null
 * because the layout may omit them: three ComposeViews and the updated-time text. Several required
 * views, such as the guideline, icons and headers, are checked for presence only and are not kept.
 * The object holds no state beyond these final references.
 */
package au.com.alnelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

/**
 * Instances do not change after construction: every field is final and is set once by the
 * constructor.
 */
public final class RecyclerItemWeatherExpandedRealTimeBinding implements ViewBinding {
    @NonNull
    public final Group cloudCoverGroup;

    @NonNull
    public final TextView cloudCoverText;

    /**
     * Null when the bound layout has no uiCameraComposeView child, so callers must check before
     * use.
     */
    @Nullable
    public final ComposeView cameraComposeView;

    /**
     * Null when no uiFireDangerComposeView child is found.
     */
    @Nullable
    public final ComposeView fireDangerComposeView;

    @NonNull
    public final TextView deltaTText;

    @NonNull
    public final Group deltaGroup;

    @NonNull
    public final TextView dewpointText;

    @NonNull
    public final TextView pressureText;

    @NonNull
    public final TextView rainText;

    @NonNull
    public final TextView rainLastHourText;

    @NonNull
    public final TextView relativeHumidityText;

    @NonNull
    public final TextView stationInfoText;

    /**
     * Null when text_view_updated_time is absent, because bind looks it up without the
     * required-view check.
     */
    @Nullable
    public final TextView updatedTimeText;

    @NonNull
    public final TextView windText;

    @NonNull
    public final TextView windGustsText;

    /**
     * Null when marineForecastView is absent from the layout.
     */
    @Nullable
    public final ComposeView marineForecastView;

    /**
     * Bound to the view with id textView1; the lookup of textView2 in bind does not reach this
     * class.
     */
    @NonNull
    public final TextView firstTextView;

    /**
     * The same View that was passed to bind, narrowed to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the icon found under image_view_wind; the other icons are only checked for presence.
     */
    @NonNull
    public final ImageView windIcon;

    /**
     * Parameter order differs from field order: root, two groups, wind icon, marine view, then the
     * texts, with the two optional ComposeViews last. bind passes arguments in exactly this order,
     * so reordering either side silently swaps same-typed views such as the TextViews.
     */
    public RecyclerItemWeatherExpandedRealTimeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Group cloudCoverGroup,
            @NonNull Group deltaGroup,
            @NonNull ImageView windIcon,
            @Nullable ComposeView marineForecastView,
            @NonNull TextView firstTextView,
            @NonNull TextView cloudCoverText,
            @NonNull TextView deltaTText,
            @NonNull TextView dewpointText,
            @NonNull TextView pressureText,
            @NonNull TextView rainText,
            @NonNull TextView rainLastHourText,
            @NonNull TextView relativeHumidityText,
            @NonNull TextView stationInfoText,
            @Nullable TextView updatedTimeText,
            @NonNull TextView windText,
            @NonNull TextView windGustsText,
            @Nullable ComposeView cameraComposeView,
            @Nullable ComposeView fireDangerComposeView
    ) {
        // Each reference is stored as given, with no checks here, so the @NonNull fields rely on
        // bind having found every required view.
        this.rootView = rootView;
        this.cloudCoverGroup = cloudCoverGroup;
        this.deltaGroup = deltaGroup;
        this.windIcon = windIcon;
        this.marineForecastView = marineForecastView;
        this.firstTextView = firstTextView;
        this.cloudCoverText = cloudCoverText;
        this.deltaTText = deltaTText;
        this.dewpointText = dewpointText;
        this.pressureText = pressureText;
        this.rainText = rainText;
        this.rainLastHourText = rainLastHourText;
        this.relativeHumidityText = relativeHumidityText;
        this.stationInfoText = stationInfoText;
        this.updatedTimeText = updatedTimeText;
        this.windText = windText;
        this.windGustsText = windGustsText;
        this.cameraComposeView = cameraComposeView;
        this.fireDangerComposeView = fireDangerComposeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the narrowed root, so callers get a ConstraintLayout without casting.
        return rootView;
    }

    /**
     * Looks up each required id in a fixed order and stops at the first that is missing, while
     * optional views are fetched with no check and may stay null. For example, if guideline2 and
     * id_group_cloud_cover are found but id_group_delta is not, id still holds R.id.id_group_delta
     * when the block exits, so the exception names that id. The cast to ConstraintLayout throws
     * ClassCastException if the root is a different view type.
     */
    public static RecyclerItemWeatherExpandedRealTimeBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the last required view that was looked up.
        int id;
        missingId: {
            // guideline2 must exist even though the binding never stores it, so a layout without
            // it fails here.
            id = R.id.guideline2;
            Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline2);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.id_group_cloud_cover;
            Group cloudGroup = ViewBindings.findChildViewById(rootView, R.id.id_group_cloud_cover);
            if (cloudGroup == null) {
                break missingId;
            }

            id = R.id.id_group_delta;
            Group deltaGroup = ViewBindings.findChildViewById(rootView, R.id.id_group_delta);
            if (deltaGroup == null) {
                break missingId;
            }

            // The icon lookups from here only confirm presence, except image_view_wind, which
            // becomes windIcon.
            id = R.id.image_view_cloud_cover;
            ImageView imageViewCloudCover = ViewBindings.findChildViewById(rootView, R.id.image_view_cloud_cover);
            if (imageViewCloudCover == null) {
                break missingId;
            }

            id = R.id.image_view_delta_t;
            ImageView imageViewDeltaT = ViewBindings.findChildViewById(rootView, R.id.image_view_delta_t);
            if (imageViewDeltaT == null) {
                break missingId;
            }

            id = R.id.image_view_dewpoint;
            ImageView imageViewDewpoint = ViewBindings.findChildViewById(rootView, R.id.image_view_dewpoint);
            if (imageViewDewpoint == null) {
                break missingId;
            }

            id = R.id.image_view_pressure;
            ImageView imageViewPressure = ViewBindings.findChildViewById(rootView, R.id.image_view_pressure);
            if (imageViewPressure == null) {
                break missingId;
            }

            id = R.id.image_view_rain;
            ImageView imageViewRain = ViewBindings.findChildViewById(rootView, R.id.image_view_rain);
            if (imageViewRain == null) {
                break missingId;
            }

            id = R.id.image_view_rain_last_hour;
            ImageView imageViewRainLastHour = ViewBindings.findChildViewById(rootView, R.id.image_view_rain_last_hour);
            if (imageViewRainLastHour == null) {
                break missingId;
            }

            id = R.id.image_view_relative_humidity;
            ImageView imageViewRelativeHumidity = ViewBindings.findChildViewById(rootView, R.id.image_view_relative_humidity);
            if (imageViewRelativeHumidity == null) {
                break missingId;
            }

            id = R.id.image_view_wind;
            ImageView imageViewWind = ViewBindings.findChildViewById(rootView, R.id.image_view_wind);
            if (imageViewWind == null) {
                break missingId;
            }

            id = R.id.image_view_wind_gusts;
            ImageView imageViewWindGusts = ViewBindings.findChildViewById(rootView, R.id.image_view_wind_gusts);
            if (imageViewWindGusts == null) {
                break missingId;
            }

            // Optional: id is not updated, so a null result is accepted and no exception can name
            // this id.
            ComposeView marineForecastView = ViewBindings.findChildViewById(rootView, R.id.marineForecastView);

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.textView1);
            if (textView1 == null) {
                break missingId;
            }

            // Optional, and the result is not passed to the constructor.
            TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);

            id = R.id.text_view_cloud_cover;
            TextView textViewCloudCover = ViewBindings.findChildViewById(rootView, R.id.text_view_cloud_cover);
            if (textViewCloudCover == null) {
                break missingId;
            }

            // Header texts are required here but are not kept in the binding.
            id = R.id.text_view_cloud_cover_header;
            TextView textViewCloudCoverHeader = ViewBindings.findChildViewById(rootView, R.id.text_view_cloud_cover_header);
            if (textViewCloudCoverHeader == null) {
                break missingId;
            }

            id = R.id.text_view_delta_t;
            TextView textViewDeltaT = ViewBindings.findChildViewById(rootView, R.id.text_view_delta_t);
            if (textViewDeltaT == null) {
                break missingId;
            }

            id = R.id.text_view_delta_t_header;
            TextView textViewDeltaTHeader = ViewBindings.findChildViewById(rootView, R.id.text_view_delta_t_header);
            if (textViewDeltaTHeader == null) {
                break missingId;
            }

            id = R.id.text_view_dewpoint;
            TextView textViewDewpoint = ViewBindings.findChildViewById(rootView, R.id.text_view_dewpoint);
            if (textViewDewpoint == null) {
                break missingId;
            }

            id = R.id.text_view_image_view_dewpoint_header;
            TextView textViewDewpointHeader = ViewBindings.findChildViewById(rootView, R.id.text_view_image_view_dewpoint_header);
            if (textViewDewpointHeader == null) {
                break missingId;
            }

            id = R.id.text_view_image_view_pressure_header;
            TextView textViewPressureHeader = ViewBindings.findChildViewById(rootView, R.id.text_view_image_view_pressure_header);
            if (textViewPressureHeader == null) {
                break missingId;
            }

            id = R.id.text_view_image_view_rain_header;
            TextView textViewRainHeader = ViewBindings.findChildViewById(rootView, R.id.text_view_image_view_rain_header);
            if (textViewRainHeader == null) {
                break missingId;
            }

            id = R.id.text_view_image_view_wind_header;
            TextView textViewWindHeader = ViewBindings.findChildViewById(rootView, R.id.text_view_image_view_wind_header);
            if (textViewWindHeader == null) {
                break missingId;
            }

            id = R.id.text_view_pressure;
            TextView textViewPressure = ViewBindings.findChildViewById(rootView, R.id.text_view_pressure);
            if (textViewPressure == null) {
                break missingId;
            }

            id = R.id.text_view_rain;
            TextView textViewRain = ViewBindings.findChildViewById(rootView, R.id.text_view_rain);
            if (textViewRain == null) {
                break missingId;
            }

            id = R.id.text_view_rain_last_hour;
            TextView textViewRainLastHour = ViewBindings.findChildViewById(rootView, R.id.text_view_rain_last_hour);
            if (textViewRainLastHour == null) {
                break missingId;
            }

            id = R.id.text_view_rain_last_hour_header;
            TextView textViewRainLastHourHeader = ViewBindings.findChildViewById(rootView, R.id.text_view_rain_last_hour_header);
            if (textViewRainLastHourHeader == null) {
                break missingId;
            }

            id = R.id.text_view_relative_humidity;
            TextView textViewRelativeHumidity = ViewBindings.findChildViewById(rootView, R.id.text_view_relative_humidity);
            if (textViewRelativeHumidity == null) {
                break missingId;
            }

            id = R.id.text_view_relative_humidity_header;
            TextView textViewRelativeHumidityHeader = ViewBindings.findChildViewById(rootView, R.id.text_view_relative_humidity_header);
            if (textViewRelativeHumidityHeader == null) {
                break missingId;
            }

            id = R.id.text_view_station_info;
            TextView textViewStationInfo = ViewBindings.findChildViewById(rootView, R.id.text_view_station_info);
            if (textViewStationInfo == null) {
                break missingId;
            }

            // Optional lookup; a null result is carried into updatedTimeText.
            TextView textViewUpdatedTime = ViewBindings.findChildViewById(rootView, R.id.text_view_updated_time);

            id = R.id.text_view_wind;
            TextView textViewWind = ViewBindings.findChildViewById(rootView, R.id.text_view_wind);
            if (textViewWind == null) {
                break missingId;
            }

            id = R.id.text_view_wind_gusts;
            TextView textViewWindGusts = ViewBindings.findChildViewById(rootView, R.id.text_view_wind_gusts);
            if (textViewWindGusts == null) {
                break missingId;
            }

            id = R.id.text_view_wind_gusts_header;
            TextView textViewWindGustsHeader = ViewBindings.findChildViewById(rootView, R.id.text_view_wind_gusts_header);
            if (textViewWindGustsHeader == null) {
                break missingId;
            }

            // Both ComposeViews are optional and are looked up only after every required check has
            // passed.
            ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.uiCameraComposeView);

            ComposeView fireComposeView = ViewBindings.findChildViewById(rootView, R.id.uiFireDangerComposeView);

            // Reached only when every required lookup succeeded; the argument order must match the
            // constructor's parameter list.
            return new RecyclerItemWeatherExpandedRealTimeBinding((ConstraintLayout) rootView, cloudGroup,
                deltaGroup, imageViewWind, marineForecastView, textView1, textViewCloudCover, textViewDeltaT,
                textViewDewpoint, textViewPressure, textViewRain, textViewRainLastHour, textViewRelativeHumidity,
                textViewStationInfo, textViewUpdatedTime, textViewWind, textViewWindGusts, composeView, fireComposeView);
        }
        // Runs only after a break out of missingId, since the successful path returns inside the
        // block; getResourceName turns the numeric id into a readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
