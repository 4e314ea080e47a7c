/*
 * Declares a final class in the moon package that has no members.
 */
package au.com.alnelin.features.widget.moon;

public final class MoonWidgetWorker_Factory {
}
