package au.com.alnelin.mediaupload;

public final class BuildConfig {
}
