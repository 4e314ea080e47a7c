package au.com.alnelin.features.splash;

/**
 * The Hilt fragment component implements this to inject SplashFragment's fields.
 */
public interface SplashFragment_GeneratedInjector {
    void injectSplashFragment(SplashFragment splashFragment);
}
