/*
 * Declares an empty, final factory class for UpdateRainAlertAdvancedSettingWorker that has no
 * members.
 */
package au.com.alnelin.common.background;

public final class UpdateRainAlertAdvancedSettingWorker_Factory {
}
