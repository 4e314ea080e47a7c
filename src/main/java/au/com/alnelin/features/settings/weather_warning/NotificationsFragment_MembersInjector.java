/*
 * Sets a NotificationsFragment's presenter field from a provider. injectMembers resolves the
 * provider on every call and passes the result to the static injectPresenter, which assigns the
 * field directly, so that field cannot be private.
 */
package au.com.alnelin.features.settings.weather_warning;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsFragment_MembersInjector
    implements MembersInjector<NotificationsFragment> {
  @Override
  public void injectMembers(NotificationsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  private Provider<NotificationsPresenter> presenterProvider;

  public NotificationsFragment_MembersInjector(Provider<NotificationsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(NotificationsFragment instance,
      NotificationsPresenter presenter) {
    instance.presenter = presenter;
  }
}
