package au.com.alnelin.common.widget

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** Draws the theme's list divider below each item of a vertical list. */
class SimpleDividerItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
