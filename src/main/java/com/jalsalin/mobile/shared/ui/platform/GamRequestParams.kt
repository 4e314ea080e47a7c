/*
 * Carries one ad request's unit id, sizes and optional params and decides when two requests match.
 * equals ignores unit id case, checks sizes with sameSizeAndFirstEqual and params with ==;
 * hashCode uses the lowercased id, the first size and params, and throws if adSizes is empty.
 */
package com.jalsalin.mobile.shared.ui.platform

import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.utils.sameSizeAndFirstEqual

class GamRequestParams(
    val adUnitId: String,
    val adSizes: List<GamSize>,
    val params: FuseAdViewParamsInternal?
) {
    /**
     * A new list of the sizes whose isEligible was true at construction.
     */
    val eligibleSizes = ArrayList(adSizes.filter { it.isEligible })

    override fun equals(other: Any?) =
        if (this === other) {
            true
        } else if (other !is GamRequestParams) {
            false
        } else {
            val otherParams = other.params
            if (!this.adUnitId.equals(other.adUnitId, ignoreCase = true)) {
                false
            } else if (!adSizes.sameSizeAndFirstEqual(other.adSizes)) {
                false
            } else {
                (this.params == null && otherParams == null) ||
                        (this.params != null && otherParams != null && this.params == otherParams)
            }
        }

    override fun hashCode(): Int {
        var result = adUnitId.lowercase().hashCode()
        result = 31 * result + adSizes.first().hashCode()
        result = 31 * result + (params?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "GamRequestParams(adUnitId=$adUnitId, adSizes=$adSizes, params=$params)"
}
