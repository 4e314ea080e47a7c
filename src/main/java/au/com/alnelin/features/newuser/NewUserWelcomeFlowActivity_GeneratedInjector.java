/*
 * Declares one method that injects dependencies into a given NewUserWelcomeFlowActivity.
 */
package au.com.alnelin.features.newuser;

public interface NewUserWelcomeFlowActivity_GeneratedInjector {
  void injectNewUserWelcomeFlowActivity(NewUserWelcomeFlowActivity newUserWelcomeFlowActivity);
}
