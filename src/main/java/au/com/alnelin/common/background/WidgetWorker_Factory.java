/*
 * Declares an empty, final factory class for WidgetWorker that has no members.
 */
package au.com.alnelin.common.background;

public final class WidgetWorker_Factory {
}
