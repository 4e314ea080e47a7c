/*
 * Orders camera cluster items by the position of each item's camera type in CameraType's
 * declaration order, so earlier-declared types sort first.
 */
package au.com.alnelin.features.camera

import au.com.alnelin.features.camera.models.CameraType

class CameraClusterItemComparator : Comparator<CameraClusterItem> {
    override fun compare(item1: CameraClusterItem, item2: CameraClusterItem): Int {
        val entries = CameraType.entries
        val index1 = entries.indexOf(item1.cameraUiModel.cameraType)
        val index2 = entries.indexOf(item2.cameraUiModel.cameraType)
        return compareValues(index1, index2)
    }

}
