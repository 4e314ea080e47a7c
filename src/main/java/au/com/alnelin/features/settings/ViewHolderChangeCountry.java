/*
 * Shows one country choice row with a flag icon, a name and a radio button. The holder keeps the
 * bound name so a click on the touch area can report which country was chosen. A click on a row
 * that is already checked is ignored, so re-selecting the current country sends nothing.
 */
package au.com.alnelin.features.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ViewHolderChangeCountry extends RecyclerView.ViewHolder {

    /**
     * Inflates without attaching to the parent, since the RecyclerView attaches the row itself.
     */
    static public ViewHolderChangeCountry create(ViewGroup parent) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolderChangeCountry(layoutInflater.inflate(R.layout.fragment_settings_country_selector, parent, false));
    }

    @BindView(R.id.ivCountryIcon)
    ImageView imageViewCountryIcon;

    @BindView(R.id.textView)
    TextView textViewName;

    @BindView(R.id.button)
    RadioButton radioButton;

    @BindView(R.id.touchAreaView)
    View touchAreaView;

    /**
     * Set on each bind and read when clicked, so a recycled holder reports the country it
     * currently shows.
     */
    private String countryName;

    private ViewHolderChangeCountry(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    /**
     * Sets the icon resource, the name text and the checked state for one position.
     */
    public void bindCountry(boolean isSelected, String countryName, int ivResId) {
        this.countryName = countryName;
        imageViewCountryIcon.setImageResource(ivResId);
        textViewName.setText(this.countryName);
        radioButton.setChecked(isSelected);
    }

    /**
     * A null listener leaves any earlier click handler in place. The handler is placed on
     * touchAreaView, not on the radio button.
     */
    public void setCountryClickListener(CountrySelectListener listener) {
        if (listener == null) {
            return;
        }

        touchAreaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an unchecked row reports a selection.
                if (!radioButton.isChecked()) {
                    listener.onCountrySelected(countryName);
                }
            }
        });
    }

    /**
     * Receives the selected country's display name.
     */
    public interface CountrySelectListener {
        void onCountrySelected(String countryName);
    }
}
