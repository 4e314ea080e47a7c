package au.com.alnelin.inlinemaps.ui;

import dagger.MembersInjector;

/**
 * Dagger member injector type for InlineMapsFragment; its body declares no methods.
 */
public final class InlineMapsFragment_MembersInjector implements MembersInjector<InlineMapsFragment> {
  @Override
  public void injectMembers(InlineMapsFragment instance) {
  }
}
