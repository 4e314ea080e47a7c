package au.com.alnelin.features.camera;

/**
 * Map-key index for the binds module, fixed at compile time to 0.
 */
public final class CameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int mapKeyIndex = 0;
}
