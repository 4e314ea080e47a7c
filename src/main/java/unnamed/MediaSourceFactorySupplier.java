/*
 * Guava Supplier whose get returns what DefaultMediaSourceFactory.newInstance gives for the stored
 * class and data source factory. Kind 0, kind 1 and any other kind all make this same call, so
 * kind does not change the result.
 */
package unnamed;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.base.Supplier;

public final class MediaSourceFactorySupplier implements Supplier {
    public final int kind;
    public final Class sourceClass;
    public final DataSource.Factory factory;

    public MediaSourceFactorySupplier(Class sourceClass, DataSource.Factory factory, int kind) {
        this.kind = kind;
        this.sourceClass = sourceClass;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return DefaultMediaSourceFactory.newInstance(this.sourceClass, this.factory);
            }
            case 0: {
                return DefaultMediaSourceFactory.newInstance(this.sourceClass, this.factory);
            }
            case 1: 
        }
        return DefaultMediaSourceFactory.newInstance(this.sourceClass, this.factory);
    }
}
