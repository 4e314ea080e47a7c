/*
 * Holds seven nullable strings, one per measured quantity.
 */
package au.com.alnelin.common.model

/**
 * A plain class, so equality is by identity.
 */
class UnitBodyModel(
    var amount: String? = null,
    var distance: String? = null,
    var speed: String? = null,
    var swellHeight: String? = null,
    var temperature: String? = null,
    var tideHeight: String? = null,
    var pressure: String? = null
)
