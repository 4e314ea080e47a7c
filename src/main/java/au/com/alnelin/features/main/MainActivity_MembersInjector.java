/*
 * Dagger members injector for MainActivity, built only through the static create method because
 * the constructor is private. The static injectPresenter and injectScreenNavigator helpers write
 * the activity's fields directly. Those fields must therefore be reachable from this package, and
 * the helpers can be called on their own with any values.
 */
package au.com.alnelin.features.main;

import dagger.MembersInjector;

import au.com.alnelin.features.ScreenNavigator;
import javax.inject.Provider;

/**
 * Field injection for MainActivity. injectMembers sets presenter and screenNavigator from their
 * providers and calls get() each time, so sharing follows the binding's scope.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenter> presenterProvider;
    private final Provider<ScreenNavigator> screenNavigatorProvider;

    public static MembersInjector<MainActivity> create(Provider<MainPresenter> provider, Provider<ScreenNavigator> screenNavigatorProvider) {
        return new MainActivity_MembersInjector(provider, screenNavigatorProvider);
    }

    public final void injectMembers(MainActivity mainActivity) {
        // The presenter is assigned before the screen navigator, so if the navigator provider
        // throws, the presenter is already set.
        injectPresenter(mainActivity, (MainPresenter) this.presenterProvider.get());
        injectScreenNavigator(mainActivity, this.screenNavigatorProvider.get());
    }

    private MainActivity_MembersInjector(Provider<MainPresenter> provider, Provider<ScreenNavigator> screenNavigatorProvider) {
        this.presenterProvider = provider;
        this.screenNavigatorProvider = screenNavigatorProvider;
    }

    public static void injectPresenter(MainActivity mainActivity, MainPresenter mainPresenter) {
        mainActivity.presenter = mainPresenter;
    }

    public static void injectScreenNavigator(MainActivity mainActivity, ScreenNavigator screenNavigator) {
        mainActivity.screenNavigator = screenNavigator;
    }
}
