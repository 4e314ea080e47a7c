package au.com.alnelin.customweatheralert.ui.push_notification

import javax.inject.Inject

/**
 * Use case the alert list is built with; none of the code at hand calls a member of it, so it
 * has none.
 */
class GetAlertConditionUseCase @Inject constructor()
