package au.com.alnelin.features.camera

import au.com.alnelin.features.camera.models.CameraUiModel

// Action callback bound to a camera model
class ModelAction(
    private val function: (Int) -> Unit,
    private val model: CameraUiModel,
) : Function0<Any?> {

    /**
     * Takes no arguments; only the bound callback and model are passed on.
     */
    override fun invoke(): Any? {
        return runModelAction(function, model)
    }
}
