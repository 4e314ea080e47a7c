/*
 * Empty interface with no methods, and therefore no inject entry point.
 */
package au.com.alnelin.customweatheralert.ui.step2;

public interface HelpAndInfoFragment_GeneratedInjector {
}
