package au.com.alnelin.uilibrary.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/** The activity this context belongs to, unwrapping context wrappers; null when there is none. */
fun Context.findActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/** The FragmentActivity this context belongs to, or null. */
fun Context.findFragmentActivity(): FragmentActivity? = findActivity() as? FragmentActivity
