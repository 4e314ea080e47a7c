/*
 * Serves as both an RxJava Consumer and an RxJava Function, bound to one
 * CreateNotificationViewModel. apply picks a data source by type: type 1 fetches contacts through
 * the view model's use case, and any other type loads the account uid from its database
 * repository. accept sets the view state to success, raises the deleting flag and, when the
 * follow-me toggle is on, starts location work.
 */
package unnamed;

import au.com.alnelin.common.background.WorkerManager;
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationViewModel;
import au.com.alnelin.uilibrary.ViewStates;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

// CreateNotificationViewModel callbacks
public final class CreateNotificationCallback implements Consumer, Function {

    public final int type;
    public final CreateNotificationViewModel viewModel;

    public CreateNotificationCallback(CreateNotificationViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    /**
     * accept ignores both this.type and its argument, so every instance runs the same success path.
     */
    @Override
    public void accept(Object result) {
        ViewStates viewState = ViewStates.Success.INSTANCE;
        WorkerManager workerManager = this.viewModel.workerManager;
        this.viewModel.getViewState().setValue(viewState);
        this.viewModel._isDeletingFlow.setValue(Boolean.TRUE);
        // The toggle value is cast and unboxed directly, so a null value in the toggle flow throws
        // NullPointerException here, after the view state and deleting flag have already been set.
        if (((Boolean) this.viewModel.getFollowMeToggleFlow().getValue()).booleanValue()) {
            // One-time location work is enqueued before periodic work is scheduled, and both go
            // through the view model's WorkerManager.
            workerManager.enqueueOneTimeLocationWork();
            workerManager.schedulePeriodicLocationWork();
        }
    }

    @Override
    public Object apply(Object value) {
        switch (this.type) {
            case 1:
                // getClass() makes a null input throw NullPointerException. Otherwise the value
                // plays no part in the result, which comes only from the view model.
                value.getClass();
                return this.viewModel.getContactsUseCase.fetch();

            default:
                value.getClass();
                return this.viewModel.databaseRepository.loadAccountUid();
        }
    }
}
