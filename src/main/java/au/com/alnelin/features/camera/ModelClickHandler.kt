package au.com.alnelin.features.camera

import au.com.alnelin.features.camera.models.CameraUiModel

// Int callback bound to a camera model
class ModelClickHandler(
    private val function: (Int) -> Unit,
    private val model: CameraUiModel,
) : Function1<Int, Any?> {

    /**
     * The incoming event is forwarded unchanged, alongside the bound callback and model.
     */
    override fun invoke(event: Int): Any? {
        return handleModelClick(function, model, event)
    }
}
