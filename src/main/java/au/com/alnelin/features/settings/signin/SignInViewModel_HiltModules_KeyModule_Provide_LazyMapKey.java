package au.com.alnelin.features.settings.signin;

/**
 * A class to hold the key of a Hilt Injected ViewModel.
 */
public final class SignInViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Compile-time constant, so readers inline it and need recompiling if it changes.
   */
  public static final int key = 0;
}
