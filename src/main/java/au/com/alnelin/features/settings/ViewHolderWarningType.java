/*
 * Shows one warning type as a row with its name, a classification icon and a check box, and
 * reports when the user toggles it. bind sets the name, icon, check state and position.
 * setClickListener puts a click handler on the whole row layout; the handler flips the check box
 * and passes the new state and the stored position to an OnCheckChangeListener. bind never calls
 * the listener, so restoring a saved state does not report a change.
 */
package au.com.alnelin.features.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnelin.api.models.warnings.WarningType;

import au.com.alnelin.common.utils.ResourceUtils;

public class ViewHolderWarningType extends RecyclerView.ViewHolder {

    @BindView(R.id.imageViewIcon)
    ImageView imageViewIcon;

    @BindView(R.id.textViewName)
    TextView textViewName;

    @BindView(R.id.checkBox)
    CheckBox checkBox;

    @BindView(R.id.parent)
    ConstraintLayout parent;

    /**
     * Package-private and read at click time, so the reported position follows the latest bind.
     */
    int position;

    public interface OnCheckChangeListener {
        void onCheckChanged(boolean isChecked, int position);
    }

    private ViewHolderWarningType(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static ViewHolderWarningType create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.list_item_warning_type, parent, false);
        return new ViewHolderWarningType(itemView);
    }

    public void setClickListener(OnCheckChangeListener listener) {
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box is flipped before the listener runs, so the listener gets the new state.
                // For example, clicking an unchecked row bound at position 3 calls
                // onCheckChanged(true, 3).
                checkBox.setChecked(!checkBox.isChecked());
                listener.onCheckChanged(checkBox.isChecked(), position);
            }
        });
    }

    public void bind(WarningType warningType, boolean isChecked, int pos) {
        position = pos;
        textViewName.setText(warningType.getName());
        // Icon drawable is looked up by the warning classification
        int id = ResourceUtils.INSTANCE.getDrawableId(itemView.getContext(), "ic_warning_$$", warningType.getClassification().toString());
        // An id of 0 means no drawable for this classification, and the icon is then hidden with
        // GONE. A later bind that finds a drawable makes it visible again.
        if (id != 0) {
            imageViewIcon.setVisibility(View.VISIBLE);
            imageViewIcon.setImageResource(id);
        } else {
            imageViewIcon.setVisibility(View.GONE);
        }
        // Set on every bind so a recycled row shows this item's state rather than the previous
        // item's.
        checkBox.setChecked(isChecked);
    }
}
