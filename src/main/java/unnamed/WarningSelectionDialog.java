package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;
import au.com.alnelin.common.utils.DialogUtils;
import au.com.alnelin.features.settings.ViewHolderWarningType;

import com.alnelin.api.models.warnings.WarningType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists the warning types with a check box each; the listener hears each check and keeps the selected positions.
 */
public class WarningSelectionDialog extends DialogFragment {

    private List<WarningType> items = new ArrayList<>();

    private Set<Integer> selected = new HashSet<>();

    private ViewHolderWarningType.OnCheckChangeListener listener;

    public static WarningSelectionDialog newInstance() {
        return new WarningSelectionDialog();
    }

    public void setItems(List<WarningType> items, Set<Integer> selected, ViewHolderWarningType.OnCheckChangeListener listener) {
        this.items = items;
        this.selected = selected;
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<ViewHolderWarningType>() {
            @Override
            public ViewHolderWarningType onCreateViewHolder(ViewGroup parent, int viewType) {
                ViewHolderWarningType holder = ViewHolderWarningType.create(parent);
                holder.setClickListener(listener);
                return holder;
            }

            @Override
            public void onBindViewHolder(ViewHolderWarningType holder, int position) {
                holder.bind(items.get(position), selected.contains(position), position);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        return DialogUtils.INSTANCE.createAlertDialogBuilder(requireActivity())
                .setTitle(R.string.text_menu_weather_warnings)
                .setView(recyclerView)
                .setPositiveButton(R.string.btn_okay, null)
                .create();
    }
}
