/*
 * Dagger members injector for AbstractFragmentWithPermissions with any type argument T; its
 * injectMembers sets no fields on the instance.
 */
package au.com.alnelin.common.base;

import dagger.MembersInjector;

public final class AbstractFragmentWithPermissions_MembersInjector<T> implements MembersInjector<AbstractFragmentWithPermissions<T>> {
  @Override
  public void injectMembers(AbstractFragmentWithPermissions<T> instance) {
  }
}
