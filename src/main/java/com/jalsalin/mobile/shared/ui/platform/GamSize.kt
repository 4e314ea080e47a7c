/*
 * Base for an ad size: subclasses supply the dimensions and flags, while final equals and hashCode
 * use only width, height and isFluid, so label, name and isEligible never affect matching.
 */
package com.jalsalin.mobile.shared.ui.platform

abstract class GamSize {
    abstract val width: Int
    abstract val height: Int
    abstract val isFluid: Boolean
    abstract val isEligible: Boolean
    open val label: String? = null
    open val name: String? = null

    final override fun equals(other: Any?): Boolean =
        other is GamSize &&
                this.width == other.width &&
                this.height == other.height &&
                this.isFluid == other.isFluid

    final override fun hashCode() =
        isFluid.hashCode() + 31 * (height.hashCode() + 31 * width.hashCode())
}
