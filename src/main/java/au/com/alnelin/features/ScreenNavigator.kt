package au.com.alnelin.features

import android.content.Context
import au.com.alnelin.features.request_screen.RequestScreenType

interface ScreenNavigator {

    fun openAppDetailsSettings(context: Context, packageName: String)
    fun openRequestScreen(context: Context, type: RequestScreenType)

    /**
     * The empty companion lets other files declare extension members on ScreenNavigator.Companion.
     */
    companion object
}
