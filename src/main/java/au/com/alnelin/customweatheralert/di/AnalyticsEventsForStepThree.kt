package au.com.alnelin.customweatheralert.di

/**
 * Empty marker interface, so implementing it adds no obligations.
 */
interface AnalyticsEventsForStepThree {
}
