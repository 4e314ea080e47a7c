package au.com.alnelin.inlinemaps;

public final class BuildConfig {
}
