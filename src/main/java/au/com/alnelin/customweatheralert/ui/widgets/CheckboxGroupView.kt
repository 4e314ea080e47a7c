/*
 * Builds a titled list of checkbox groups from a Components config and keeps track in values of
 * which boxes are checked. setDefaults adds one vertical container, then for each group an
 * optional title and one themed CheckBox per input, with an icon picked from condition codes in
 * the input's value. Each checkbox's tag holds its value string in the form main:sub.
 * setValueChecked records default-checked boxes while they are built and later toggles through a
 * listener. disposeBag is disposed when the view is detached.
 */
package au.com.alnelin.customweatheralert.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.Components
import au.com.alnelin.common.model.custom_weather_alert.enums.ChanceOfRain
import au.com.alnelin.common.model.custom_weather_alert.enums.ChanceOfSnow
import au.com.alnelin.common.model.custom_weather_alert.enums.CloudCover
import au.com.alnelin.common.model.custom_weather_alert.enums.Fog
import au.com.alnelin.common.model.custom_weather_alert.enums.Frost
import au.com.alnelin.common.model.custom_weather_alert.enums.HeavyRain
import au.com.alnelin.common.model.custom_weather_alert.enums.Precis
import au.com.alnelin.common.model.custom_weather_alert.enums.Snow
import au.com.alnelin.common.model.custom_weather_alert.enums.Thunderstorms
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.databinding.ViewCheckboxGroupBinding

class CheckboxGroupView(context: Context) : ConstraintLayout(context) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val disposeBag = DisposeBag()

    /**
     * Selected sub keys grouped by main key, e.g. checking a:x and then a:y gives {a=[x, y]};
     * setValueChecked removes a main key once its set is empty.
     */
    val values = mutableMapOf<String,MutableSet<String>>()

    /**
     * Splits a tag into main and sub key, so a tag must contain exactly one colon to be recorded.
     */
    private val separator = ":"

    /**
     * Each call creates a new container with the default d1 margin on all four sides.
     */
    private fun getCheckboxGroupParentView(): LinearLayout {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = createMarginParams(context)
        }
    }


    private val binding = ViewCheckboxGroupBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Values that do not split into exactly two parts, such as a or a:b:c, are ignored. Checking a
     * sub key that is already present changes nothing, since it is a set. Unchecking a sub key
     * under an absent main key creates an empty set and then removes it again.
     */
    fun setValueChecked(value:String, isChecked:Boolean){
        val splits = value.split(separator)
        if(splits.isNotEmpty() && splits.size==2){
            val mainKey = splits[0]
            val subKey = splits[1]
            if(!values.containsKey(mainKey)) values[mainKey] = mutableSetOf()
            if(isChecked) {
                values[mainKey]?.add(subKey)
            }
            else{
                values[mainKey]?.remove(subKey)
                if(values[mainKey]?.isEmpty() == true){
                    values.remove(mainKey)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeBag.dispose()
    }

    fun setDefaults(components: Components) {
        // A null or empty title hides the title view, so it takes no space.
        if (components.title.isNullOrEmpty()) {
            binding.titleTextView.visibility = GONE
        }else{
            binding.titleTextView.visibility = VISIBLE
            binding.titleTextView.text = components.title
        }
        // Nothing is built when groups is null. Each call adds another container without clearing
        // the old one, so calling this twice shows the groups twice.
        components.groups?.let { groups ->
            val groupParentView = getCheckboxGroupParentView()
            binding.checkboxGroupParent.addView(groupParentView)
            for (group in groups) {
                group.title?.let {
                    // The title is inflated without a parent, so its layout params are set by
                    // hand, with no bottom margin.
                    val textView = LayoutInflater.from(context).inflate(R.layout.view_textview, null) as TextView
                    textView.text = it
                    textView.layoutParams = (createMarginParams(textView.context, addBottomMargin = false))
                    groupParentView.addView(textView)
                }
                for (input in group.inputs) {
                    val checkbox = CheckBox(ContextThemeWrapper(context, R.style.MyCheckBox))
                    val layoutParams = createMarginParams(context, marginDimen = R.dimen.d0_half)
                    checkbox.layoutParams = layoutParams
                    checkbox.id = View.generateViewId()
                    input.label?.let { checkbox.text = it }
                    // This is applied before the listener below is attached, so it does not reach
                    // setValueChecked; the default is recorded separately further down.
                    input.default?.let { checkbox.isChecked = it   }
                    // The tag is set only when value is non-null; a box without a tag is never
                    // recorded in values.
                    input.value?.let { checkbox.tag= it  }

                    checkbox.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.d0_half)
                    // Icon for the first condition code found in the input's value
                    val inputValue = input.value ?: ""
                    // Branches are tried in order and contains matches substrings, so a value
                    // holding several codes gets the first listed icon, e.g. one containing both
                    // the SUNNY and FOG codes shows the fine icon. A value with no match gets no
                    // icon.
                    val drawable: Drawable? = when {
                        inputValue.contains(CloudCover.SUNNY.code) -> R.drawable.ic_precis_fine_vector
                        inputValue.contains(CloudCover.MOSTLY_SUNNY.code) -> R.drawable.ic_precis_mostly_fine_vector
                        inputValue.contains(CloudCover.PARTLY_CLOUDY.code) -> R.drawable.ic_precis_mostly_fine_vector
                        inputValue.contains(CloudCover.MOSTLY_CLOUDY.code) -> R.drawable.ic_precis_mostly_cloudy_vector
                        inputValue.contains(CloudCover.CLOUDY.code) -> R.drawable.ic_precis_cloudy_vector
                        inputValue.contains(CloudCover.OVERCAST.code) -> R.drawable.ic_precis_overcast_vector
                        inputValue.contains(HeavyRain.HEAVY_RAIN.code) -> R.drawable.ic_precis_heavy_showers_rain_vector
                        inputValue.contains(ChanceOfRain.VERY_HIGH.code) -> R.drawable.ic_precis_heavy_showers_rain_vector
                        inputValue.contains(ChanceOfRain.HIGH.code) -> R.drawable.ic_precis_heavy_showers_rain_vector
                        inputValue.contains(ChanceOfRain.MEDIUM.code) -> R.drawable.ic_precis_few_showers_vector
                        inputValue.contains(ChanceOfRain.SLIGHT.code) -> R.drawable.ic_precis_drizzle_vector
                        inputValue.contains(Thunderstorms.CHANCE_OF_THUNDERSTORMS.code) -> R.drawable.ic_precis_chance_thunderstorm_cloud_vector
                        inputValue.contains(Thunderstorms.THUNDERSTORMS.code) -> R.drawable.ic_precis_chance_thunderstorm_showers_vector
                        inputValue.contains(Snow.SNOW.code) -> R.drawable.ic_precis_snow_vector
                        inputValue.contains(ChanceOfSnow.VERY_HIGH.code) -> R.drawable.ic_precis_heavy_snow_vector
                        inputValue.contains(ChanceOfSnow.HIGH.code) -> R.drawable.ic_precis_snow_vector
                        inputValue.contains(ChanceOfSnow.MEDIUM.code) -> R.drawable.ic_precis_chance_snow_cloud_vector
                        inputValue.contains(ChanceOfSnow.SLIGHT.code) -> R.drawable.ic_precis_light_snow_vector
                        inputValue.contains(Fog.FOG.code) -> R.drawable.ic_precis_fog_vector
                        inputValue.contains(Frost.FROST.code) -> R.drawable.ic_precis_frost_vector
                        inputValue.contains(Precis.FINE.code) -> R.drawable.ic_precis_fine_vector
                        inputValue.contains(Precis.CLOUDY.code) -> R.drawable.ic_precis_cloudy_vector
                        inputValue.contains(Precis.RAIN_SHOWERS.code) -> R.drawable.ic_precis_showers_rain_vector
                        inputValue.contains(Precis.THUNDERSTORMS.code) -> R.drawable.ic_precis_chance_thunderstorm_showers_vector
                        inputValue.contains(Precis.SNOW.code) -> R.drawable.ic_precis_snow_vector
                        else -> {
                            null
                        }
                    }?.let {
                        AppCompatResources.getDrawable(context, it)
                    }
                    // setCompoundDrawables draws nothing without bounds, so the bounds are set to
                    // the drawable's intrinsic size.
                    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    checkbox.setCompoundDrawables(drawable, null, null, null)

                    // Only a default of true is recorded here, which matches the checked state
                    // applied before the listener existed.
                    if(input.default==true){
                        (checkbox.tag as? String)?.let {
                            setValueChecked(it,true)
                        }
                    }
                    // Later toggles add or remove the box's main:sub entry in values through its
                    // tag.
                    checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                        (buttonView.tag as? String)?.let {
                            setValueChecked(it,isChecked)
                        }
                    }


                    groupParentView.addView(checkbox)
                }
            }
        }

    }


}
