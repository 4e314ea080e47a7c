/*
 * Declares the inject method, which takes a RequestScreen instance to fill in.
 */
package au.com.alnelin.features.request_screen;

public interface RequestScreen_GeneratedInjector {

    void inject(RequestScreen requestScreen);
}
