/*
 * Lists the dependencies the host app hands to InlineMapsProvider.initInlineMaps, which binds this
 * object into the component through Builder.config.
 */
package au.com.alnelin.inlinemaps.di

import au.com.alnelin.LocationInformation
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.common.services.AlneLinService
import com.google.gson.Gson

interface InlineMapsConfig {

    val defaults: Defaults

    val locationInformation: LocationInformation

    val gson: Gson

    val alneLinService: AlneLinService

    val preferenceService: PreferenceService
}
