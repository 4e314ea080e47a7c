package unnamed;

import au.com.alnelin.common.base.BasePresenter;

import com.alnelin.api.enums.Classification;
import com.alnelin.api.models.Location;
import com.alnelin.api.models.Notification;
import com.alnelin.api.models.warnings.WarningType;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the older notifications screen: the current weather_warning.NotificationsPresenter loads and deletes
 * the stored warning notifications, and this one hands them to the older view as API notifications.
 */
public class NotificationsPresenter extends BasePresenter<NotificationsView>
        implements au.com.alnelin.features.settings.weather_warning.NotificationsView {

    private final au.com.alnelin.features.settings.weather_warning.NotificationsPresenter presenter;

    public NotificationsPresenter(au.com.alnelin.features.settings.weather_warning.NotificationsPresenter presenter) {
        super(presenter.getScheduler(), null, null, null, null, null, "");
        this.presenter = presenter;
    }

    public void attachView(NotificationsView view) {
        this.view = view;
        presenter.view = this;
    }

    @Override
    public void detachView() {
        super.detachView();
        presenter.detachView();
    }

    public void loadNotifications(String countryCode) {
        presenter.getAllNotifications(countryCode);
    }

    public void deleteNotification(String id) {
        presenter.deleteNotification(id);
    }

    @Override
    public void showLoading() {
        if (view != null) view.showProgress();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(Throwable throwable) {
        if (view != null) view.onError(throwable);
    }

    @Override
    public void showNotifications(List<au.com.alnelin.common.model.warningnotification.Notification> notifications) {
        List<Notification> result = new ArrayList<>();
        for (au.com.alnelin.common.model.warningnotification.Notification stored : notifications) {
            Location location = new Location();
            location.setId(stored.getLocation().getId());
            location.setName(stored.getLocation().getName());
            WarningType warningType = new WarningType();
            warningType.setId(stored.getWarningType().getId());
            warningType.setName(stored.getWarningType().getName());
            warningType.setClassification(Classification.byCode(stored.getWarningType().getClassification()));
            Notification notification = new Notification();
            notification.setId(stored.getUid());
            notification.setName(stored.getName());
            notification.setFollowMe(stored.getFollowMe());
            notification.setLocation(location);
            notification.setWarningType(warningType);
            result.add(notification);
        }
        if (view != null) view.showNotifications(result);
    }
}
