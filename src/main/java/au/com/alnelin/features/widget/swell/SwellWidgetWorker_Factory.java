/*
 * Final class for SwellWidgetWorker that declares no fields or methods.
 */
package au.com.alnelin.features.widget.swell;

public final class SwellWidgetWorker_Factory {
}
