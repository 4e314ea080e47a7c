/*
 * Supplies the PreferenceService that DebugScreen reads its stored debug strings from, passing
 * Tracking to the base view model.
 */
package au.com.alnelin.features.settings.debug

import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.uilibrary.base.BaseViewModel

import com.au.alnelin.Tracking
import com.google.gson.Gson

class DebugViewModel(
    val preferenceService: PreferenceService,
    gson: Gson
) : BaseViewModel(tracking = Tracking)
