package unnamed;

import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;
import au.com.alnelin.common.model.MeasurementPreferences;
import au.com.alnelin.features.settings.ViewHolderSettingsType2;

/**
 * Rows of the older measurement settings screen, one per unit in the order of
 * MeasurementPresenter.onItemSelected, each showing the label of the stored value.
 */
public class MeasurementAdapter extends RecyclerView.Adapter<ViewHolderSettingsType2> {

    /**
     * A row click, with the row's position.
     */
    public interface Listener {
        void showErrorMessage(int position);
    }

    private static final String[] KEYS = {"t", "d", "rpm", "sh", "th", "lws"};

    private static final int[] TITLES = {R.string.temperature, R.string.distance, R.string.rain,
            R.string.ocean_swell_height, R.string.settings_preference_tide_height, R.string.inland_wind_speed};

    private static final int[] ICONS = {R.drawable.ic_menu_thermometer, R.drawable.ic_menu_distance,
            R.drawable.ic_menu_cloud_rain, R.drawable.ic_menu_swell, R.drawable.ic_menu_tides, R.drawable.ic_menu_wind_gust};

    private static final int[] LABELS = {R.array.temperature_units_labels, R.array.distance_units_labels,
            R.array.rain_units_labels, R.array.height_units_labels, R.array.height_units_labels, R.array.wind_units_labels};

    private static final int[] VALUES = {R.array.temperature_units_values, R.array.distance_units_values,
            R.array.rain_units_values, R.array.height_units_values, R.array.height_units_values, R.array.wind_units_values};

    private final Listener listener;

    private MeasurementPreferences preferences;

    public MeasurementAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setPreferences(MeasurementPreferences preferences) {
        this.preferences = preferences;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return KEYS.length;
    }

    @Override
    public ViewHolderSettingsType2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolderSettingsType2.create(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolderSettingsType2 holder, int position) {
        String label = null;
        if (preferences != null) {
            Resources resources = holder.itemView.getResources();
            String[] values = resources.getStringArray(VALUES[position]);
            for (int i = 0; i < values.length; i++) {
                if (values[i].equalsIgnoreCase(preferences.get(KEYS[position]))) {
                    label = resources.getStringArray(LABELS[position])[i];
                }
            }
        }
        holder.bind(ICONS[position], TITLES[position], label, true, position);
        holder.setClickListener(listener::showErrorMessage);
    }
}
