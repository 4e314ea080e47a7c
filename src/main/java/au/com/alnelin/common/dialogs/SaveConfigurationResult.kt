package au.com.alnelin.common.dialogs

/**
 *
 * @param existingId The id of the existing configuration, if any
 * @param title Title of the saved configuration
 * @param includeLocation Whether the location is included
 * @param ids Ids of the saved items
 * @param names Names of the saved items
 * @param isUpdate Whether an existing configuration is updated
 * @param position Position of the configuration in the collection
 * @param defaultGraphScreenName name of the graph who will be the default for this layout.
 * @param removedDefaultGraphScreenName name of the graph that will be removed as default.
 * @param extra extra value that may be passed along here
 */
data class SaveConfigurationResult(
    val existingId: Int?,
    var title: String?,
    val includeLocation: Boolean,
    val ids: String,
    val names: String,
    val isUpdate: Boolean,
    val position: Int?,
    val defaultGraphScreenName: String?,
    val removedDefaultGraphScreenName: String?,
    val extra: String?
)
