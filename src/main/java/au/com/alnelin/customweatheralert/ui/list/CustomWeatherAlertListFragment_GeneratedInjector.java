/*
 * Empty interface that declares no methods, so it adds no inject entry point.
 */
package au.com.alnelin.customweatheralert.ui.list;

public interface CustomWeatherAlertListFragment_GeneratedInjector {
}
