/*
 * Shows a settings row with an icon and a label taken from a string resource, and reports clicks
 * on the whole row by position. bind stores the position that handleClick reads later. The
 * listener set once through setClickListener therefore reports the current position after the row
 * is rebound to another index. OnPositionClickListener is also used by ViewHolderSettingsType2.
 */
package au.com.alnelin.features.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ViewHolderSettingsType1 extends RecyclerView.ViewHolder {

    @BindView(R.id.imageViewIcon)
    ImageView imageViewIcon;

    @BindView(R.id.textViewName)
    TextView textViewName;

    private int position;

    public interface OnPositionClickListener {
        void onClick(int position);
    }

    public static ViewHolderSettingsType1 create(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View itemView = inflater.inflate(R.layout.recycler_item_settings_type1, parent, false);
        return new ViewHolderSettingsType1(itemView);
    }

    private ViewHolderSettingsType1(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(int resIconRes, int resString, int position) {
        imageViewIcon.setImageResource(resIconRes);
        // resString is a resource id, resolved through the row's resources rather than passed as
        // text.
        textViewName.setText(itemView.getResources().getString(resString));
        this.position = position;
    }

    /**
     * A null listener returns early and leaves any listener set before in place. A non-null one
     * replaces the earlier listener.
     */
    public void setClickListener(OnPositionClickListener listener) {
        if (listener == null) {
            return;
        }
        if (this.itemView != null) {
            this.itemView.setOnClickListener(view ->
                handleClick(listener, view)
            );
        }
    }

    /**
     * position is read when the click happens, not when the listener was set, so the reported
     * value follows the latest bind.
     */
    private void handleClick(OnPositionClickListener listener, View v) {
        listener.onClick(position);
    }
}
