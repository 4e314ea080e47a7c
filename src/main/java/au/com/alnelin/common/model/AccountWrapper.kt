/*
 * Extends Account with premium and ghost flags, where isGhostId defaults to true, plus Date
 * timestamps.
 */
package au.com.alnelin.common.model

import java.util.Date

class AccountWrapper: Account() {
    var isPremiumAccount : Boolean = false
    var isGhostId :Boolean = true
    var createdDateAndTime:Date? = null
    var loggedInDateAndTime:Date? = null
}
