/*
 * Splash presenter built on BasePresenter with only the scheduler supplied; it answers whether a
 * real account is signed in.
 */
package au.com.alnelin.features.splash

import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.repository.IDatabaseRepository
import com.google.gson.Gson
import io.reactivex.Scheduler
import javax.inject.Inject

class SplashPresenter @Inject constructor(
    scheduler: Scheduler,
    private val databaseRepository: IDatabaseRepository,
    gson: Gson,
) : BasePresenter<SplashView>(
    scheduler,
    null,
    null,
    null,
    null
) {
    /**
     * True only when the stored account has an email and is not a ghost account.
     */
    fun hasLoggedInAccount(): Boolean {
        return (databaseRepository.getAccount().email != null) && (!databaseRepository.getAccount().isGhostId)
    }
}
