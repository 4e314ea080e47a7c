/*
 * Dagger members injector for AbstractActivityForMaps; its injectMembers sets no fields and leaves
 * the instance unchanged.
 */
package au.com.alnelin.common.base;

import dagger.MembersInjector;

public final class AbstractActivityForMaps_MembersInjector implements MembersInjector<AbstractActivityForMaps> {
  @Override
  public void injectMembers(AbstractActivityForMaps instance) {
  }
}
