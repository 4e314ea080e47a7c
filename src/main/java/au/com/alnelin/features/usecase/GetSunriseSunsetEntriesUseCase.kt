package au.com.alnelin.features.usecase

/**
 * Sunrise and sunset entries for the river graphs. RainfallPresenter is built with it; the river
 * graphs take those entries from the rainfall graph result, so no member is called yet.
 */
class GetSunriseSunsetEntriesUseCase
