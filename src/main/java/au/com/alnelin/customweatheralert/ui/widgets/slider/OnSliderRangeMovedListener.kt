package au.com.alnelin.customweatheralert.ui.widgets.slider

/**
 * Start and end thumbs report value changes and press/release events through separate callbacks.
 */
interface OnSliderRangeMovedListener {

    /**
     * Invoked when a [Thumb] has been moved.
     */
    fun onStartValueChanged(formatter: Double)
    fun onStartThumbEvent(event:ThumbEvent)
    fun onEndValueChanged(formatter: Double)
    fun onEndThumbEvent(event:ThumbEvent)
    

}
