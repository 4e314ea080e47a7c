/*
 * Screen states for the account view: Loading, an account with or without an email, and premium
 * variants carrying subscription title and message text.
 */
package au.com.alnelin.features.settings.accounts

import au.com.alnelin.common.model.AccountWrapper

sealed class AccountStates {
    object Loading : AccountStates()
    data class Normal(val account: AccountWrapper) : AccountStates()
    data class PremiumNormal(val account: AccountWrapper, val subscriptionTitle: String, val subscriptionMessage: String) : AccountStates()
    object Shadow : AccountStates()
    data class PremiumShadow(val subscriptionTitle: String, val subscriptionMessage: String) : AccountStates()
}
