/*
 * Models camera list rows as either one camera's UI model or a section name; the sealed type lets
 * a when cover both.
 */
package au.com.alnelin.features.camera

import au.com.alnelin.features.camera.models.CameraUiModel

sealed class CameraListItems {
    data class Item(val cameraUiModel: CameraUiModel) : CameraListItems()
    data class Section(val sectionName: String) : CameraListItems()
}
