/*
 * Declares the inject method, which takes the RainfallFragmentTablet instance to fill in.
 */
package au.com.alnelin.features.rainfall.tablet;

public interface RainfallFragmentTablet_GeneratedInjector {
    void inject(RainfallFragmentTablet rainfallFragmentTablet);
}
