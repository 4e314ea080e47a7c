/*
 * Acts as a Guava Supplier that builds a media source factory from a held Class: variant 0
 * delegates to ExoPlayer's DefaultMediaSourceFactory.newInstance, while any other variant
 * reflectively calls the class's public no-argument constructor and casts the result to a media3
 * MediaSource.Factory.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.common.base.Supplier;

public final class MediaSourceFactorySupplier2 implements Supplier {
    public final Class factoryClass;
    public final int variant;

    public MediaSourceFactorySupplier2(Class cls, int i) {
        this.variant = i;
        this.factoryClass = cls;
    }

    @Override
    public final Object get() {
        int i = this.variant;
        Class cls = this.factoryClass;
        switch (i) {
            case 0:
                return DefaultMediaSourceFactory.newInstance(cls);
            default:
                int i2 = androidx.media3.exoplayer.source.DefaultMediaSourceFactory.l;
                try {
                    // Any reflection failure, such as no public no-argument constructor or a
                    // constructor that throws, goes to
                    // GenericCallbackHelper.throwIllegalStateCause; the null return is reached
                    // only if that call returns normally.
                    return (MediaSource.Factory) cls.getConstructor(new Class[0]).newInstance(new Object[0]);
                } catch (Exception e) {
                    GenericCallbackHelper.throwIllegalStateCause(e);
                    return null;
                }
        }
    }
}
