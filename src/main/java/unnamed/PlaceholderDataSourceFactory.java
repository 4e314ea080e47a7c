/*
 * Supplies ExoPlayer with a data source by returning whatever PlaceholderDataSource.b() gives on
 * each request.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {
    @Override
    final public DataSource createDataSource() {
        return PlaceholderDataSource.b();
    }
}
