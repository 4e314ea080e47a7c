/*
 * Implements Dagger's MembersInjector for MeasurementActivity, and its injectMembers sets nothing.
 */
package au.com.alnelin.features.settings.measurement;

import dagger.MembersInjector;

public final class MeasurementActivity_MembersInjector implements MembersInjector<MeasurementActivity> {

  @Override
  public void injectMembers(MeasurementActivity instance) {
  }
}
