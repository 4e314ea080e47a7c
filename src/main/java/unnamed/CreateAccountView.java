package unnamed;

import com.alnelin.api.models.Device;
import com.alnelin.api.models.Legal;

import io.reactivex.Observable;

/**
 * View of the older sign-up screen (features/settings/CreateAccountFragment): the current
 * CreateAccountView under the names that screen uses. The older screen shows no terms.
 */
public interface CreateAccountView extends au.com.alnelin.features.settings.account.CreateAccountView {
    void onReadyToSubmit();

    void onAccountCreated();

    Observable<Device> registerDevice();

    void showEmptyView();

    void refresh();

    @Override
    default void onAccountCreatedSuccessfully() {
        onAccountCreated();
    }

    @Override
    default void showTermsAndCondition(Legal info) {
    }
}
