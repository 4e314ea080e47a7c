/*
 * Dagger members injector for AbstractFragment with any type argument T; its injectMembers sets no
 * fields on the instance.
 */
package au.com.alnelin.common.base;

import dagger.MembersInjector;

public final class AbstractFragment_MembersInjector<T> implements MembersInjector<AbstractFragment<T>> {
  @Override
  public void injectMembers(AbstractFragment<T> instance) {
  }
}
