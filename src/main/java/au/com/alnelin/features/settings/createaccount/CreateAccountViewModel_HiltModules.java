/*
 * Hilt modules tied to CreateAccountViewModel. BindsModule is empty and installed in the
 * view-model component. KeyModule sits in the activity-retained component, and its provide()
 * returns the view model's fully qualified class name.
 */
package au.com.alnelin.features.settings.createaccount;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = CreateAccountViewModel.class)
public final class CreateAccountViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    public static String provide() {
      return "au.com.alnelin.features.settings.createaccount.CreateAccountViewModel";
    }
  }
}
