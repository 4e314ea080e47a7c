package au.com.alnelin.features.weather

/**
 * A today row that holds the hourly strip (phone and tablet).
 */
interface HourlyView
