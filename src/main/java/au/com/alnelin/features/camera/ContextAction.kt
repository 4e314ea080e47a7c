package au.com.alnelin.features.camera

import android.content.Context

// View factory invoked with the view's context
class ContextAction(
    private val context: Context,
) : Function1<Context, Any?> {

    /**
     * Both the captured context and the view's own context reach buildView.
     */
    override fun invoke(viewContext: Context): Any? {
        return buildView(context, viewContext)
    }
}
