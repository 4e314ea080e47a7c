/*
 * Final class for TidesWidgetWorker that declares no fields or methods.
 */
package au.com.alnelin.features.widget.tides;

public final class TidesWidgetWorker_Factory {
}
