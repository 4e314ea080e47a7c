/*
 * Removes the view from its parent, and does nothing when it is detached or its parent isn't a
 * ViewGroup.
 */
package com.jalsalin.fuseappsdk.utils

import android.view.View
import android.view.ViewGroup

fun View.removeFromParent() {
    (this.parent as? ViewGroup)?.removeView(this)
}
