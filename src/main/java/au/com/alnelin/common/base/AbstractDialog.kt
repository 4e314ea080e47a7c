/*
 * DialogFragment base that keeps the context it is attached to, cast to T, and clears it on
 * detach. Its show overloads run pending fragment transactions right away, so the dialog is added
 * before show returns.
 */
package au.com.alnelin.common.base

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import timber.log.Timber

open class AbstractDialog<T> : DialogFragment() {

    private var hostContext: T? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A value assigned before attach is kept. The cast is unchecked, so a context that is not
        // a T fails only where it is used as one.
        if (boundContext == null) {
            @Suppress("UNCHECKED_CAST")
            boundContext = context as T
        }
    }

    // Called when the fragment is no longer attached to its activity
    override fun onDetach() {
        boundContext = null
        super.onDetach()
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        super.show(fragmentManager, tag)
        try {
            // An IllegalStateException from running the transactions is only logged, and the
            // dialog is still shown.
            requireActivity().supportFragmentManager.executePendingTransactions()
        } catch (e: IllegalStateException) {
            Timber.tag("AbstractDialog").e(e, "Exception")
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        val int = super.show(transaction, tag)
        try {
            requireActivity().supportFragmentManager.executePendingTransactions()
        } catch (e: java.lang.IllegalStateException) {
            Timber.tag("AbstractDialog").e(e, "Exception")
        }
        return int
    }

    /**
     * Open so that subclasses can override it; by default it reads and writes hostContext.
     */
    open var boundContext: T?
        get() {
            return hostContext
        }
        set(context) {
            hostContext = context
        }
}
