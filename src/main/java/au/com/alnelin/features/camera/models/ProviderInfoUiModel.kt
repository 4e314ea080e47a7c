/*
 * Provider details for display, where only the name is required and the others may be null.
 */
package au.com.alnelin.features.camera.models

data class ProviderInfoUiModel(
    val description: String?,
    val link: String?,
    val logoUrl: String?,
    val name: String
)
