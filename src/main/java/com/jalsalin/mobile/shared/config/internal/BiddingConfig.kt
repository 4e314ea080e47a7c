/*
 * Groups two optional nested bidding configs; each stays null when omitted from input.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable
data class BiddingConfig(
    val prebid: PrebidConfig? = null,
    val amazon: AmazonConfig? = null,
)
