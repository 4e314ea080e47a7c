/*
 * Callbacks for the account-creation screen: per-field validation that returns pass or fail,
 * creation success, and showing the legal terms.
 */
package au.com.alnelin.features.settings.account

import au.com.alnelin.common.base.BaseLoadingView
import com.alnelin.api.models.Legal

interface CreateAccountView : BaseLoadingView {
    fun validateName(): Boolean
    fun validateEmail(): Boolean
    fun validatePassword(): Boolean
    fun onAccountCreatedSuccessfully()
    fun showTermsAndCondition(info: Legal)
}
