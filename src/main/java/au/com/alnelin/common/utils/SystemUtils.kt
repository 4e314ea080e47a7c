package au.com.alnelin.common.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.inputmethod.InputMethodManager

/** Small device helpers used by the alert sliders. */
object SystemUtils {

    /** A short tick as the slider passes a step. */
    fun hapticFeedback(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
    }

    /** Hides the soft keyboard of the activity the context belongs to. */
    fun hideKeyboard(context: Context) {
        var base = context
        while (base !is Activity && base is ContextWrapper) base = base.baseContext
        val view = (base as? Activity)?.currentFocus ?: return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
