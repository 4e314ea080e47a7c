/*
 * Declares an interface with no methods, tied by name to InAppPromptsActivity.
 */
package au.com.alnelin.features.settings.inappprompts;

public interface InAppPromptsActivity_GeneratedInjector {
}
