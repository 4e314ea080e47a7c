/*
 * Declares a final class in the sun package that has no members.
 */
package au.com.alnelin.features.widget.sun;

public final class SunWidgetWorker_Factory {
}
