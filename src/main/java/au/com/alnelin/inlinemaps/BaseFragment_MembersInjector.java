/*
 * Meets the MembersInjector contract for BaseFragment; injectMembers assigns nothing, so the
 * instance is left unchanged.
 */
package au.com.alnelin.inlinemaps;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector
    implements MembersInjector<BaseFragment> {
  @Override
  public void injectMembers(BaseFragment instance) {
  }
}
