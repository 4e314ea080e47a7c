/*
 * MembersInjector for HtmlFragment whose injectMembers has an empty body and leaves the instance
 * unchanged.
 */
package au.com.alnelin.features.html;

import dagger.MembersInjector;

public final class HtmlFragment_MembersInjector implements MembersInjector<HtmlFragment> {
  @Override
  public void injectMembers(HtmlFragment instance) {
  }
}
