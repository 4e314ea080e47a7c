/*
 * Returns the result of DefaultMediaSourceFactory.h, applied to the stored factory class and
 * DataSource.Factory, each time get runs. Kind is stored, but it never changes the call.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.google.common.base.Supplier;

public final class MediaSourceSupplier implements Supplier {
    public final int kind;
    public final Class mediaSourceFactoryClass;
    public final DataSource.Factory dataSourceFactory;

    public MediaSourceSupplier(
            Class mediaSourceFactoryClass,
            DataSource.Factory dataSourceFactory,
            int kind) {
        this.kind = kind;

        this.mediaSourceFactoryClass = mediaSourceFactoryClass;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public final Object get() {
        // All three branches are identical, so any kind value gives the same call. h runs again on
        // every get, and nothing is cached here.
        switch (this.kind) {
            case 0:
                return DefaultMediaSourceFactory.h(mediaSourceFactoryClass, dataSourceFactory);
            case 1:
                return DefaultMediaSourceFactory.h(mediaSourceFactoryClass, dataSourceFactory);
            default:
                return DefaultMediaSourceFactory.h(mediaSourceFactoryClass, dataSourceFactory);
        }
    }
}
