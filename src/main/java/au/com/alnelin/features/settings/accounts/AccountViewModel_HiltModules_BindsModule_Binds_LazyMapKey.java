/*
 * Holds the int constant AccountViewModel, set to 0, used as a lazy map key.
 */
package au.com.alnelin.features.settings.accounts;

public final class AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int AccountViewModel = 0;
}
