package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.features.settings.ViewHolderGeneral;

/**
 * The older general settings list: the switch row, the units row and the tab order row.
 */
public class GeneralSettingsAdapter extends RecyclerView.Adapter<ViewHolderGeneral> implements ViewHolderGeneral.GeneralRowListener {

    public interface Listener {
        void onSwitchToggled(boolean isChecked);

        void showOptionsDialog();

        void onItemSelected();
    }

    private final Listener listener;
    private boolean switchChecked;

    public GeneralSettingsAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setSwitchChecked(boolean isChecked) {
        switchChecked = isChecked;
        notifyItemChanged(0);
    }

    @NonNull
    @Override
    public ViewHolderGeneral onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolderGeneral.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderGeneral holder, int position) {
        // On the first bind the switch is set before it has a listener, so loading reports no
        // toggle.
        if (position == 0) {
            holder.setSwitchChecked(switchChecked);
            holder.setListener(this);
        } else if (position == 1) {
            holder.bindPrimaryRow();
            holder.setRowClickListener(this);
        } else {
            holder.bindSecondaryRow();
            holder.setSecondaryClickListener(this);
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public void onRowClicked() {
        listener.showOptionsDialog();
    }

    @Override
    public void onSwitchToggled(boolean isChecked) {
        listener.onSwitchToggled(isChecked);
    }

    @Override
    public void onSecondaryClicked() {
        listener.onItemSelected();
    }
}
