/*
 * Builds WWRepository objects for Dagger from a Provider of AlneLinService. get fetches a service
 * and passes it to newInstance, which calls the constructor.
 */
package au.com.alnelin.inlinemaps.data;

import au.com.alnelin.common.services.AlneLinService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WWRepository_Factory implements Factory<WWRepository> {
  private final Provider<AlneLinService> serviceProvider;

  public WWRepository_Factory(Provider<AlneLinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WWRepository get() {
    // Nothing is cached here, so every get builds a new repository.
    return newInstance(serviceProvider.get());
  }

  public static WWRepository_Factory create(Provider<AlneLinService> serviceProvider) {
    return new WWRepository_Factory(serviceProvider);
  }

  public static WWRepository newInstance(AlneLinService service) {
    return new WWRepository(service);
  }
}
