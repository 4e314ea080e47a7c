/*
 * Empty class for WindWidgetWorker that declares no fields or methods.
 */
package au.com.alnelin.features.widget.wind;

public final class WindWidgetWorker_Factory {
}
