/*
 * Supplies SubscriptionViewModel instances to Dagger from a LocalRepository and a Gson held as
 * providers. Each get() call resolves both providers and passes the values to newInstance, which
 * constructs a new SubscriptionViewModel every time. create and newInstance are static, so callers
 * holding either the providers or the plain values can build one without an existing factory.
 */
package au.com.alnelin.billing.subscription;

import au.com.alnelin.common.repository.LocalRepository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public SubscriptionViewModel_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    return newInstance(localRepositoryProvider.get(), gsonProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<LocalRepository> localRepositoryProvider, Provider<Gson> gsonProvider) {
    return new SubscriptionViewModel_Factory(localRepositoryProvider, gsonProvider);
  }

  public static SubscriptionViewModel newInstance(LocalRepository localRepository, Gson gson) {
    return new SubscriptionViewModel(localRepository, gson);
  }
}
