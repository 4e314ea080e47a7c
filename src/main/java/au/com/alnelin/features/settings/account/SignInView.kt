/*
 * Callbacks for the sign-in screen: email and password validation, and login success with the
 * account.
 */
package au.com.alnelin.features.settings.account

import au.com.alnelin.common.base.BaseLoadingView
import au.com.alnelin.common.model.AccountWrapper

interface SignInView : BaseLoadingView {
    fun validateEmail(): Boolean
    fun validatePassword(): Boolean
    fun onLoginSuccessfully(account: AccountWrapper)
}
