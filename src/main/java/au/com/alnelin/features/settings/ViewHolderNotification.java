/*
 * Shows one saved notification as a list row: its name, then either a fixed automatic-update
 * string or its location's name, and a warning icon picked from its warning classification. create
 * inflates the row layout, and the private constructor fills the annotated view fields through
 * ButterKnife. bind can then run on every reuse of the row.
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

import com.alnelin.api.models.Notification;

import au.com.alnelin.common.utils.ResourceUtils;

public class ViewHolderNotification extends RecyclerView.ViewHolder {

    @BindView(R.id.imageViewIcon)
    ImageView imageViewIcon;

    @BindView(R.id.textViewName)
    TextView textViewName;

    @BindView(R.id.textViewRegion)
    TextView textViewRegion;

    private int position;

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. Passing
     * parent still lets the layout's params be resolved against it.
     */
    public static ViewHolderNotification create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.list_item_notification, parent, false);
        return new ViewHolderNotification(itemView);
    }

    private ViewHolderNotification(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Every call overwrites the name, region text and icon, so a recycled row never keeps text or
     * an icon from an earlier notification.
     */
    public void bind(Notification notification, int position) {
        textViewName.setText(notification.getName());
        // Follow-me notifications show the shared string instead of a location name, so
        // getLocation is read only when isFollowMe is false.
        if(notification.isFollowMe()) {
            textViewRegion.setText(itemView.getContext().getString(R.string.notification_automatic_update));
        } else {
            textViewRegion.setText(notification.getLocation().getName());
        }
        // Icon drawable is looked up by the warning classification
        int id = ResourceUtils.INSTANCE.getDrawableId(itemView.getContext(), "ic_warning_$$", notification.getWarningType().getClassification().toString());
        // An id of 0 is treated as no matching drawable. The icon is then hidden with GONE so it
        // takes no space, and a later bind that finds one makes it visible again.
        if (id != 0) {
            imageViewIcon.setVisibility(View.VISIBLE);
            imageViewIcon.setImageResource(id);
        } else {
            imageViewIcon.setVisibility(View.GONE);
        }
        this.position = position;
    }
}
