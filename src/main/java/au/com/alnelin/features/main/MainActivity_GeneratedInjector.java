package au.com.alnelin.features.main;

/**
 * Single-method interface through which MainActivity's Hilt component injects its fields.
 */
public interface MainActivity_GeneratedInjector {
    void inject(MainActivity mainActivity);
}
