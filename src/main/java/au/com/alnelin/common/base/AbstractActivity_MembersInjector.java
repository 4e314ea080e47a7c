/*
 * Dagger members injector for AbstractActivity; its injectMembers sets no fields and leaves the
 * instance unchanged.
 */
package au.com.alnelin.common.base;

import dagger.MembersInjector;

public final class AbstractActivity_MembersInjector implements MembersInjector<AbstractActivity> {
  @Override
  public void injectMembers(AbstractActivity instance) {
  }
}
