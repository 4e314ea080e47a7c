package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.features.settings.country.ViewHolderChangeCountry;

import java.util.List;

/**
 * Country list of the older country screen: one row with its flag per country, the saved one
 * marked. A tap reports the row's country to the listener.
 */
public class CountryAdapter extends RecyclerView.Adapter<ViewHolderChangeCountry> {
    private final List<String> countries;
    private final List<Integer> flagResIds;
    private final int selectedIndex;
    private final OnCountrySelectedListener listener;

    public CountryAdapter(List<String> countries, List<Integer> flagResIds, int selectedIndex,
                          OnCountrySelectedListener listener) {
        this.countries = countries;
        this.flagResIds = flagResIds;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @Override
    public ViewHolderChangeCountry onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolderChangeCountry.Companion.createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolderChangeCountry holder, int position) {
        holder.setData(position == selectedIndex, countries.get(position), flagResIds.get(position));
        holder.setListener(country -> listener.onCountrySelected(country));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public interface OnCountrySelectedListener {
        void onCountrySelected(String country);
    }
}
