package unnamed;

import au.com.alnelin.common.base.BaseView;

import com.alnelin.api.models.Notification;

import java.util.List;

/**
 * The older notifications screen (features/settings/NotificationsFragment), as NotificationsPresenter drives it.
 */
public interface NotificationsView extends BaseView {

    void onStartLoading();

    void onViewDetached();

    void loadNotifications();

    void showProgress();

    void onError(Throwable e);

    void showNotifications(List<Notification> notifications);
}
