/*
 * Callbacks the account presenter uses to report logout, deletion and account data.
 */
package au.com.alnelin.features.settings.account

import au.com.alnelin.common.base.BaseLoadingView
import au.com.alnelin.common.model.AccountWrapper

interface AccountView: BaseLoadingView {
    fun onLogoutSuccessfully()
    fun onDeleteAccountSuccessfully()
    fun updateUIBasedOnAccount(account: AccountWrapper?)
}
