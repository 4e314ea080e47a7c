/*
 * Public class that declares no fields or methods, so it holds no state.
 */
package au.com.alnelin.features.widget.weather;

public class TextMeasurementUtils {
}
