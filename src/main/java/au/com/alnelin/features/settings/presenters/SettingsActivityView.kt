/*
 * Joins the settings and country-change view contracts so one class implements both.
 */
package au.com.alnelin.features.settings.presenters

import au.com.alnelin.features.settings.country.ChangeCountryView

interface SettingsActivityView : SettingsView, ChangeCountryView
