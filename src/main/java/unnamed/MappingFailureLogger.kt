/*
 * Logs a failed call for the mapping screen: the error is appended to a shared text buffer, the
 * whole buffer is saved as the repository label, and the view, if any, shows the error.
 */
package unnamed

import au.com.alnelin.features.mapping.MappingPresenter
import au.com.alnelin.features.mapping.MappingView

import kotlin.jvm.internal.Ref

/**
 * branchId only picks the heading for the log entry, and logBuffer is a shared reference, so
 * successive entries accumulate.
 */
class MappingFailureLogger(
    @JvmField val logBuffer: Ref.ObjectRef<String>,
    @JvmField val presenter: MappingPresenter,
    @JvmField val branchId: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val throwable = p1 as Throwable

        return when (branchId) {
            0 -> {
                // Branch 0 tags the entry "Call", and any other id tags it "Call Graph Data"; the
                // rest is identical.
                logBuffer.element = "${logBuffer.element}\n Call: FAILURE | Result : $throwable \n --------------------\n\n"
                presenter.localRepository.setLabel(logBuffer.element)
                (presenter.view as MappingView?)?.showError(throwable)
                Unit
            }
            else -> {
                logBuffer.element = "${logBuffer.element}\n Call Graph Data: FAILURE | Result : $throwable \n --------------------\n\n"
                presenter.localRepository.setLabel(logBuffer.element)
                (presenter.view as MappingView?)?.showError(throwable)
                Unit
            }
        }
    }
}
