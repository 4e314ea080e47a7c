package au.com.alnelin.features.graphs.usecase

/**
 * A jump-to-date graph request: the graphs of dayCount days from startDate, kept under key.
 */
data class JTDParams(
    val key: String,
    val startDate: String,
    val dayCount: Int
)
