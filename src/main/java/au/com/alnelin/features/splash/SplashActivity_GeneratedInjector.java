package au.com.alnelin.features.splash;

/**
 * The Hilt activity component implements this to inject SplashActivity's fields.
 */
public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
