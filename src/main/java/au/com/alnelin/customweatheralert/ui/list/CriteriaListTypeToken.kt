/*
 * Gives Gson the full generic type List<Criteria>, so a parsed JSON array keeps its element type.
 */
package au.com.alnelin.customweatheralert.ui.list

import au.com.alnelin.common.model.custom_weather_alert.push_notification.Criteria
import com.google.gson.reflect.TypeToken

class CriteriaListTypeToken : TypeToken<List<Criteria>>()
