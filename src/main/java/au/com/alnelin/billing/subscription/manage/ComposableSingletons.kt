package au.com.alnelin.billing.subscription.manage

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.RowContent

/**
 * Built once and reused, so the manage screen does not allocate a new lambda on each
 * recomposition.
 */
internal object ComposableSingletons {
    // Untracked composable lambda used by the manage screen
    val manageScreenLambda: ComposableLambda = composableLambdaInstance(-1742932210, false, RowContent(1))
}
