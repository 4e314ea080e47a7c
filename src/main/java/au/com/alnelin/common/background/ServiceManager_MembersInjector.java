/*
 * Fills a ServiceManager with the Application as its context and with a PreferenceService, each
 * taken from its own provider when injectMembers runs. The static setters let one field be set
 * without the other.
 */
package au.com.alnelin.common.background;

import android.app.Application;

import au.com.alnelin.common.content.PreferenceService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ServiceManager_MembersInjector implements MembersInjector<ServiceManager> {
  @Override
  public void injectMembers(ServiceManager instance) {
    // The context is set before the preference service; both come from fresh provider calls on
    // every injection.
    injectContext(instance, contextProvider.get());
    injectPreferenceService(instance, preferenceServiceProvider.get());
  }

  public ServiceManager_MembersInjector(
      Provider<Application> contextProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.contextProvider = contextProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  public static void injectContext(ServiceManager instance, Application context) {
    // The Application itself is stored as the context, so this reference lives as long as the
    // process.
    instance.context = context;
  }

  public static void injectPreferenceService(ServiceManager instance,
      PreferenceService preferenceService) {
    instance.preferenceService = preferenceService;
  }

  private final Provider<Application> contextProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;
}
