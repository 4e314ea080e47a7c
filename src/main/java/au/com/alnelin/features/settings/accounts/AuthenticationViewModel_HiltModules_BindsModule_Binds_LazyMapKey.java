/*
 * Holds the int constant AuthenticationViewModel, set to 0, used as a lazy map key.
 */
package au.com.alnelin.features.settings.accounts;

public final class AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int AuthenticationViewModel = 0;
}
