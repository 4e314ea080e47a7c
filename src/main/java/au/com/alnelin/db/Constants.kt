package au.com.alnelin.db

/** Table and column names of the default_graph_configurations entity. */
object Constants {
    const val ID = "_id"

    object DefaultGraphConfigurationEntry {
        const val TABLE_NAME = "default_graph_configurations"
        const val SCREEN_NAME = "screen_name"
        const val LOCATION_ID = "location_id"
        const val LOCATION_NAME = "location_name"
        const val TITLE = "title"
        const val PLOT_IDS = "plot_ids"
        const val PLOT_NAMES = "plot_name"
        const val POSITION = "position"
    }
}
