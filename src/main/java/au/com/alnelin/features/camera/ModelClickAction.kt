package au.com.alnelin.features.camera

import au.com.alnelin.features.camera.models.CameraUiModel

// Click callback bound to a camera model
class ModelClickAction (
    private val function: (Int) -> Unit,
    private val model: CameraUiModel,
) : Function0<Any?> {

    /**
     * Passes the bound callback and model on and returns the result unchanged.
     */
    override fun invoke(): Any? {
        return clickModel(function, model)
    }
}
