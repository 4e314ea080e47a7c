package unnamed;

import au.com.alnelin.common.base.BaseLoadingView;

import com.alnelin.api.models.warnings.WarningType;

import io.reactivex.Observable;

import java.util.List;

/**
 * The older create-notification screen (features/settings/CreateNewNotificationFragment), as
 * CreateNotificationPresenter drives it.
 */
public interface CreateNotificationView extends BaseLoadingView {

    void refresh();

    void onNotificationCreated(boolean followMe);

    void showWarningTypes(List<WarningType> warningTypes);

    Observable<Boolean> updateFollowMe(boolean followMe);

    void showEmptyView();
}
