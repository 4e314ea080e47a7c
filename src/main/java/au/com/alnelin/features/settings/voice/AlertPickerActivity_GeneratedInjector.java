/*
 * Injector interface for AlertPickerActivity that declares no methods at all.
 */
package au.com.alnelin.features.settings.voice;

public interface AlertPickerActivity_GeneratedInjector {
}
