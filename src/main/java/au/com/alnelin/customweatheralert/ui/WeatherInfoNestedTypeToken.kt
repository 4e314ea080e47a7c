package au.com.alnelin.customweatheralert.ui

import au.com.alnelin.customweatheralert.ui.step2.adapter.WeatherInfoData
import com.google.gson.reflect.TypeToken

// Custom TypeToken for nested structure
class WeatherInfoNestedTypeToken :
    TypeToken<Map<String, Map<String, List<WeatherInfoData>>>>()
