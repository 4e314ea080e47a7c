/*
 * Holds a location JSON picked by search until the configuration fragment resumes and stores it.
 */
package au.com.alnelin.features.widget.configuration

object WidgetLocationConfigurationCache {
    var pendingLocationJson: String? = null
}
