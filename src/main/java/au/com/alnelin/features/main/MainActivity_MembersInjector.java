package au.com.alnelin.features.main;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injection for MainActivity. injectMembers sets presenter from the provider and calls get()
 * each time, so sharing follows the binding's scope.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenter> presenterProvider;

    public static MembersInjector<MainActivity> create(Provider<MainPresenter> provider) {
        return new MainActivity_MembersInjector(provider);
    }

    public final void injectMembers(MainActivity mainActivity) {
        injectPresenter(mainActivity, (MainPresenter) this.presenterProvider.get());
    }

    private MainActivity_MembersInjector(Provider<MainPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static void injectPresenter(MainActivity mainActivity, MainPresenter mainPresenter) {
        mainActivity.presenter = mainPresenter;
    }
}
