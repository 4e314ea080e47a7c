package au.com.alnelin.common.extensions

import android.view.View
import android.widget.TextView

/**
 * A notification row without a date (an in-app message) shows no time: the view is hidden and
 * takes no space.
 */
fun TextView.formatTimeView() {
    visibility = View.GONE
}
