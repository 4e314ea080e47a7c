package au.com.alnelin.common.base

import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.WeatherSummary

/** Favourite summaries together with the units they were requested in. */
class WeatherSummaryResult(val weatherSummary: Array<WeatherSummary>, val units: Units)
