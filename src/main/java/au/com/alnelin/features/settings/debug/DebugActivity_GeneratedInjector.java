/*
 * Empty interface in the debug settings package, named for DebugActivity.
 */
package au.com.alnelin.features.settings.debug;

public interface DebugActivity_GeneratedInjector {
}
