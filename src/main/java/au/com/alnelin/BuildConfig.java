package au.com.alnelin;

public final class BuildConfig {
}
