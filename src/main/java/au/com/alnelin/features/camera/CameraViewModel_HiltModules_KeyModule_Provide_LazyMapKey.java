package au.com.alnelin.features.camera;

/**
 * Map-key index for the key module. It holds 0, the same value as the binds module.
 */
public final class CameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int mapKeyIndex = 0;
}
