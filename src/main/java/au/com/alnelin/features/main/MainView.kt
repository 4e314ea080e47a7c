package au.com.alnelin.features.main

import au.com.alnelin.common.base.BaseView

/**
 * The screen driven by MainPresenter. onLocationUpdated is called after each applied location.
 */
interface MainView : BaseView {
    /**
     * @param name Location name to display.
     */
    fun showLocationName(name: String)

    /**
     * Called when the current location has been updated.
     */
    fun onLocationUpdated()

    fun onError(throwable: Throwable)
}
