/*
 * Declares the loading, error and finished-loading callbacks a view must provide, on top of
 * BaseView.
 */
package au.com.alnelin.common.base

interface BaseLoadingView : BaseView {
    fun showLoading()

    fun showError(throwable: Throwable)

    fun hideLoading()
}
