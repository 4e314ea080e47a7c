/*
 * Sets the local repository and tracking fields of an existing ViewHolderAdBottom. injectMembers
 * resolves both providers and hands each value to a static setter that writes the field directly.
 */
package au.com.alnelin.common.viewholders;

import au.com.alnelin.common.repository.ILocalRepository;

import com.au.alnelin.Tracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class ViewHolderAdBottom_MembersInjector implements MembersInjector<ViewHolderAdBottom> {
  private final Provider<ILocalRepository> localRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  public ViewHolderAdBottom_MembersInjector(Provider<ILocalRepository> localRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public void injectMembers(ViewHolderAdBottom instance) {
    // The repository goes in before tracking, and every call resolves both providers again,
    // replacing any values already on the holder.
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  public static void injectLocalRepository(ViewHolderAdBottom instance,
      ILocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  // Writes the field with no null check, so whatever the caller passes is kept.
  public static void injectTracking(ViewHolderAdBottom instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
