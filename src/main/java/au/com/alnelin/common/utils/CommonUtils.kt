package au.com.alnelin.common.utils

import android.app.ProgressDialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import au.com.alnelin.R

object CommonUtils {

    /** Shows a non-cancelable spinner with the loading text; the caller dismisses it. */
    @JvmStatic
    fun showLoadingDialog(context: Context?): ProgressDialog {
        val dialog = ProgressDialog(context)
        dialog.setMessage(context?.getString(R.string.loading))
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /** True while the context's configuration is in night mode. */
    @JvmStatic
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** Draws the drawable into a new bitmap of its intrinsic size. */
    @JvmStatic
    fun getBitmapFromDrawable(context: Context, @DrawableRes id: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, id)!!
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
