/*
 * Dagger members injector that sets LayersActivity.presenter from a Provider. create is the only
 * way to build one, because the constructor is private. injectMembers calls get() on each call, so
 * whether instances share a presenter depends on the binding's scope.
 */
package au.com.alnelin.features.layers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LayersActivity_MembersInjector implements MembersInjector<LayersActivity> {
    private final Provider<LayersPresenter> presenterProvider;

    public static MembersInjector<LayersActivity> create(Provider<LayersPresenter> provider) {
        return new LayersActivity_MembersInjector(provider);
    }

    public final void injectMembers(LayersActivity layersActivity) {
        injectPresenter(layersActivity, (LayersPresenter) this.presenterProvider.get());
    }

    private LayersActivity_MembersInjector(Provider<LayersPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static void injectPresenter(LayersActivity layersActivity, LayersPresenter layersPresenter) {
        layersActivity.presenter = layersPresenter;
    }
}
