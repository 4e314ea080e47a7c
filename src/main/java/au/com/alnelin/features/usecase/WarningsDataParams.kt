package au.com.alnelin.features.usecase

import com.alnelin.api.models.Location

/**
 * The location GetWarningList loads warnings for; without one it uses the current location.
 */
data class WarningsDataParams(val location: Location?)
