package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.common.widget.recycler.helper.SwipeAdapter;
import au.com.alnelin.features.settings.ViewHolderNotification;

import com.alnelin.api.models.Notification;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the older notifications screen; a swiped row is removed and reported to the listener.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<ViewHolderNotification> implements SwipeAdapter {

    public interface Listener {
        void onNotificationDeleted(String id, int itemCount);
    }

    private final Listener listener;

    private List<Notification> notifications = new ArrayList<>();

    public NotificationsAdapter(Context context, Listener listener) {
        this.listener = listener;
    }

    public void setNotifications(List<Notification> notifications) {
        this.notifications = new ArrayList<>(notifications);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolderNotification onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolderNotification.create(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolderNotification holder, int position) {
        holder.bind(notifications.get(position), position);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public void deleteTask(int position) {
        if (position < 0 || position >= notifications.size()) return;
        Notification deleted = notifications.remove(position);
        notifyItemRemoved(position);
        listener.onNotificationDeleted(deleted.getId(), notifications.size());
    }
}
