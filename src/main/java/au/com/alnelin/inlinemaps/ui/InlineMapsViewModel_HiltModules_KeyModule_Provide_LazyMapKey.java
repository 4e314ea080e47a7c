/*
 * Holds one compile-time int constant, lazyMapKey, which is set to zero.
 */
package au.com.alnelin.inlinemaps.ui;

public final class InlineMapsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKey = 0;
}
