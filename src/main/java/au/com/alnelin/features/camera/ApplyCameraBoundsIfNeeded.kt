/*
 * Declares a private class that implements a suspending function type taking a CoroutineScope and
 * returning Unit.
 */
package au.com.alnelin.features.camera

import kotlinx.coroutines.CoroutineScope

@Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming")
private class ApplyCameraBoundsIfNeeded : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        p1: CoroutineScope,
    ) {
        TODO()
    }
}
