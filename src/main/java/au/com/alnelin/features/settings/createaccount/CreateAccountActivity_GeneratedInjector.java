/*
 * Declares one inject method taking a CreateAccountActivity, for a Dagger component to implement.
 */
package au.com.alnelin.features.settings.createaccount;

public interface CreateAccountActivity_GeneratedInjector {
  void inject(CreateAccountActivity CreateAccountActivity);
}
