package au.com.alnelin.features.layers

/**
 * Observe Layers WebView → app messages (see [LayersBridge]).
 */
interface LayersBridgeListener {

    /** Layers page reported that it has loaded. */
    fun onPageLoad()

    /** Layers URL changed. */
    fun onUrlUpdate(url: String)

    /** Map locations reported by Layers. */
    fun onMapLocationsUpdate(locations: List<MapLocationPin>)

    /** User closed / navigated away from Layers. */
    fun onLayersClose()

    /** User clicked the Layers back link. */
    fun onBackLinkClick()

    /**
     * User clicked the trial upsell in Layers.
     * @param paymentType the payload's paymentType, or "unknown" when missing
     */
    fun onUpsellTrialClick(paymentType: String)
}
