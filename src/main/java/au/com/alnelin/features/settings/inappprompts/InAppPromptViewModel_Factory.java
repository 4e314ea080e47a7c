/*
 * Implements Dagger's Factory interface for InAppPromptViewModel, exposing get as the method
 * Dagger calls.
 */
package au.com.alnelin.features.settings.inappprompts;

import dagger.internal.Factory;

public final class InAppPromptViewModel_Factory implements Factory<InAppPromptViewModel> {
  @Override
  public final InAppPromptViewModel get() {
    throw null;
  }
}
