package au.com.alnelin.features.camera;

import dagger.Module;

/**
 * Container for the Hilt binds module and key module declared for CameraViewModel.
 */
public final class CameraViewModel_HiltModules {

    @Module
    public abstract static class BindsModule {
    }

    @Module
    public static final class KeyModule {
    }
}
