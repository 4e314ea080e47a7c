/*
 * Serves two roles from one Context. As a Lottie cache provider, it returns a lottie_network_cache
 * folder inside the app cache directory, built anew on each call. As a SQLite open helper factory,
 * it copies b and c from the given configuration into a new builder, sets d and e to true, and
 * delegates to FrameworkSQLiteOpenHelperFactory.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

public final class LottieSqliteCacheFactory implements LottieNetworkCacheProvider, SupportSQLiteOpenHelper.Factory {
    public final Context context;

    public LottieSqliteCacheFactory(Context context) {
        this.context = context;
    }

    @Override
    public File getCacheDir() {
        return new File(this.context.getCacheDir(), "lottie_network_cache");
    }

    @Override
    public SupportSQLiteOpenHelper a(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(this.context);
        builder.b = configuration.b;
        SupportSQLiteOpenHelper.Callback callback = configuration.c;
        builder.c = callback;
        builder.d = true;
        builder.e = true;
        return new FrameworkSQLiteOpenHelperFactory().a(builder.a());
    }
}
