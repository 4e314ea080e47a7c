/*
 * Declares a final class in the rainfall package that has no members.
 */
package au.com.alnelin.features.widget.rainfall;

public final class RainfallWidgetWorker_Factory {
}
