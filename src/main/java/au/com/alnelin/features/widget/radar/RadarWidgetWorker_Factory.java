/*
 * Declares a final class in the radar package that has no members.
 */
package au.com.alnelin.features.widget.radar;

public final class RadarWidgetWorker_Factory {
}
