package au.com.alnelin.common.utils

import android.content.Context
import android.util.DisplayMetrics
import java.util.Locale

object ResourceUtils {
    fun dpToPx(context: Context, dp: Float):Float {
        return dp * (context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
    }
    fun getDrawableId(context: Context, name: String?, id: String?): Int {
        var name = name
        if (id != null) {
            name = name?.replace("\$\$", id.replace("%", "pct"))
            name = name?.lowercase(Locale.getDefault())?.replace("-", "_")?.replace("/", "")
            return context.resources.getIdentifier(name, "drawable", context.packageName)
        }
        return 0
    }
    fun getStringByName(context: Context, name: String?, id: String?): String {
        var name = name
        if (id != null) {
            name = name?.replace("\$\$", id.replace("%", "pct"))
            name = name?.lowercase(Locale.getDefault())?.replace("-", "_")?.replace("/", "")
            val resId = context.resources.getIdentifier(name, "string", context.packageName)
            if (resId != 0) {
                return context.resources.getString(resId)
            }
        }
        return ""
    }
    fun formatTitle(name: String): String {
        val splits = name.replace("-", " ").split(" ")
        var formatted = ""
        for (word in splits) {
            if (word.isNotEmpty()) {
                formatted += "${word[0].titlecaseChar()}${word.substring(1)} "
            }
        }
        return formatted.trim { it <= ' ' }
    }
}
