package au.com.alnelin.billing;

public final class BuildConfig {
}
