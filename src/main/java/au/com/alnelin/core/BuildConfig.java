package au.com.alnelin.core;

public final class BuildConfig {
}
