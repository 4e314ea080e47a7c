/*
 * Final class for UvWidgetWorker that declares no fields or methods.
 */
package au.com.alnelin.features.widget.uv;

public final class UvWidgetWorker_Factory {
}
