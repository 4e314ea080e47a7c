/*
 * Declares the navigation operations callers use to open the system settings, request, deep-link,
 * camera, layers and subscription screens from a Context. The empty companion object gives a place
 * for extension members on ScreenNavigator.Companion.
 */
package au.com.alnelin.features

import android.content.Context
import android.net.Uri
import au.com.alnelin.common.model.LayersConfig
import au.com.alnelin.features.request_screen.RequestScreenType

interface ScreenNavigator {

    fun openAppDetailsSettings(context: Context, packageName: String)
    fun openRequestScreen(context: Context, type: RequestScreenType)
    fun openDeepLink(context: Context, screen: String, uri: Uri?)
    fun openCamera(context: Context, showList: Boolean, mediaIndex: Int, useDistanceLogic: Boolean)
    fun openLayers(context: Context, config: LayersConfig)
    fun openSubscriptionPlans(context: Context)

    companion object
}
