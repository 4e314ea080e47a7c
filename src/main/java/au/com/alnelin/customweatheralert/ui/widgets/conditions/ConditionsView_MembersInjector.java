package au.com.alnelin.customweatheralert.ui.widgets.conditions;

import dagger.MembersInjector;

/**
 * This is the MembersInjector type Dagger uses for ConditionsView; its injectMembers sets no fields.
 */
public final class ConditionsView_MembersInjector implements MembersInjector<ConditionsView> {
  @Override
  public void injectMembers(ConditionsView instance) {
  }

  public static void injectPresenter(ConditionsView instance, ConditionsViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
