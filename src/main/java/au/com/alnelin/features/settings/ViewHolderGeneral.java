/*
 * Backs a settings row made of a text label and a switch. It can show a switch bound to a boolean,
 * or act as a plain clickable row for the measurement or tab order screens. All three listener
 * setters replace the single click listener on itemView, so the last one called decides what a row
 * tap does. GeneralRowListener has one callback for each of the three row modes.
 */
package au.com.alnelin.features.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ViewHolderGeneral extends RecyclerView.ViewHolder {

    /**
     * Inflates the shared units row layout, detached from the parent.
     */
    static public ViewHolderGeneral create(ViewGroup parent) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolderGeneral(layoutInflater.inflate(R.layout.item_units_row, parent, false));
    }

    @BindView(R.id.switchWidget)
    Switch switchWidget;

    @BindView(R.id.textView)
    TextView textView;

    private ViewHolderGeneral(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    /**
     * If setListener has attached its change listener, a call that changes the state also fires
     * onSwitchToggled.
     */
    public void setSwitchChecked(boolean isSwitchChecked) {
        switchWidget.setChecked(isSwitchChecked);
    }

    /**
     * Hides the switch and shows the measurement label, so the row is a plain link.
     */
    public void bindPrimaryRow() {

        switchWidget.setVisibility(View.GONE);
        textView.setText(R.string.fragment_clickable_preference_measurement);
        itemView.setClickable(true);

    }

    /**
     * Same as the primary row but with the tab order label.
     */
    public void bindSecondaryRow() {

        switchWidget.setVisibility(View.GONE);
        textView.setText(R.string.settings_tab_order);
        itemView.setClickable(true);

    }

    /**
     * Taps on the row and on the switch end up in one path: a row tap flips the switch, which
     * fires the checked-change listener, so both report onSwitchToggled once. A null listener
     * leaves the row unchanged.
     */
    public void setListener(final GeneralRowListener listener) {
        if (listener == null) {
            return;
        }

        itemView.setClickable(true);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchWidget.setChecked(!switchWidget.isChecked());
            }
        });

        switchWidget.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onSwitchToggled(isChecked);
            }
        });
    }

    /**
     * Replaces the row's click handler with one that calls onRowClicked. A null listener is
     * ignored.
     */
    public void setRowClickListener(final GeneralRowListener listener) {
        if (listener == null) {
            return;
        }

        itemView.setClickable(true);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRowClicked();
            }
        });
    }

    /**
     * Replaces the row's click handler with one that calls onSecondaryClicked. setOnClickListener
     * makes the view clickable as a side effect.
     */
    public void setSecondaryClickListener(final GeneralRowListener listener) {

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onSecondaryClicked();
            }
        });

    }

    /**
     * Each row uses only the callback that matches how it was set up.
     */
    public interface GeneralRowListener {
        void onRowClicked();

        void onSwitchToggled(boolean setToggle);

        void onSecondaryClicked();
    }

}
