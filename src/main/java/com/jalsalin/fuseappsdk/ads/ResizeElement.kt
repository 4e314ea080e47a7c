package com.jalsalin.fuseappsdk.ads

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Marks a modifier chain whose ad view size is reset on update (see ResizeAdViewCallback).
 */
class ResizeElement : ModifierNodeElement<ResizeNode>() {
    override fun create() = ResizeNode()

    override fun update(node: ResizeNode) = Unit

    override fun equals(other: Any?) = other is ResizeElement

    override fun hashCode() = ResizeElement::class.hashCode()
}
