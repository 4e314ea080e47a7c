package au.com.alnelin.features.camera;

import dagger.internal.Factory;

/**
 * Dagger factory for CameraViewModel. get() always throws NullPointerException and never returns
 * an instance.
 */
public final class CameraViewModel_Factory implements Factory<CameraViewModel> {

    @Override
    public final CameraViewModel get() {
        throw null;
    }
}
