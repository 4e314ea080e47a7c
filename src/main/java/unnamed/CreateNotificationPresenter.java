package unnamed;

import au.com.alnelin.common.base.BasePresenter;
import au.com.alnelin.features.settings.weather_warning.AllWarningSeverityModel;
import au.com.alnelin.features.settings.weather_warning.CreateNewNotificationPresenter;

import com.alnelin.api.models.warnings.WarningType;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Presenter of the older create-notification screen: the current CreateNewNotificationPresenter loads the warning
 * types and creates the notifications; follow-me is then switched on through the view.
 */
public class CreateNotificationPresenter extends BasePresenter<CreateNotificationView> {

    private final CreateNewNotificationPresenter presenter;

    private List<WarningType> warningTypes = Collections.emptyList();

    public CreateNotificationPresenter(CreateNewNotificationPresenter presenter) {
        super(presenter.getScheduler(), null, null, null, null, null, "");
        this.presenter = presenter;
    }

    public void attachView(CreateNotificationView view) {
        this.view = view;
    }

    public void loadWarningTypes() {
        if (view != null) view.showLoading();
        getDisposables().add(presenter.getAllWarningsTypeObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(getScheduler())
                .subscribe(types -> {
                    warningTypes = Arrays.asList(types);
                    if (view != null) view.showWarningTypes(warningTypes);
                }, this::showError));
    }

    /**
     * The name has no field in the current notification API, so it is not sent.
     */
    public void createNotification(String name, String[] classifications, int locationId, boolean followMe) {
        if (view != null) view.showLoading();
        Set<AllWarningSeverityModel> selected = new HashSet<>();
        for (String classification : classifications) {
            for (WarningType warningType : warningTypes) {
                if (warningType.getClassification().toString().equals(classification)) {
                    selected.add(new AllWarningSeverityModel(warningType.getId(), classification, null));
                }
            }
        }
        getDisposables().add(presenter.createNotificationObservable(selected, locationId, followMe, false).getSecond()
                .flatMap(created -> followMe && view != null ? view.updateFollowMe(true) : Observable.just(false))
                .subscribeOn(Schedulers.io())
                .observeOn(getScheduler())
                .subscribe(updated -> {
                    if (view != null) view.onNotificationCreated(followMe);
                }, this::showError));
    }

    private void showError(Throwable throwable) {
        if (view != null) view.showError(throwable);
    }
}
