package com.jalsalin.mobile.shared.ui.banner

/**
 * A utility for waiting for a view hierarchy to be initialized and measured.
 */
interface ViewDidAppearSupplier {
    /**
     * Receives the appearance notification for whatever was registered through setListener.
     */
    interface Listener {
        fun onViewDidAppear()
    }

    /**
     * Starts to listen for the view to be displayed.
     */
    fun start()

    /**
     * Sets a listener that will be notified when the view has appeared.
     *
     * @param listener The listener, or `null`.
     */
    fun setListener(listener: Listener)

    /**
     * Destroys the view listener and cancels waiting for the view to appear.
     */
    fun destroy()
}
