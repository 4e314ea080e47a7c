/*
 * Lets the user switch the app's country, rendering ChangeCountryHost with a confirmation dialog.
 * The view model's countryLiveData emits the current and the tapped country; when they differ,
 * showDialog opens the dialog. Confirming saves the country and restarts the app at SplashActivity
 * with the new country as an extra. On every resume, reviewRatingProvider may ask for a review.
 */
package au.com.alnelin.features.settings.changecountry

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import au.com.alnelin.R
import au.com.alnelin.common.ReviewRatingProvider
import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.uilibrary.theme.themeColors
import au.com.alnelin.uilibrary.widgets.dialogs.GeneralDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangeCountryActivity : Hilt_ChangeCountryActivity() {

    private val viewModel by viewModels<ChangeCountryViewModel>()
    /**
     * Set to true when another country is tapped. ChangeCountryHost uses it to show renderDialog.
     */
    private val showDialog = mutableStateOf(false)
    /**
     * Stays empty until countryLiveData emits.
     */
    private val currentCountry = mutableStateOf("")
    /**
     * The tapped country, passed to changeCountry and put on the splash intent.
     */
    private val newCountry = mutableStateOf("")

    @Inject
    lateinit var reviewRatingProvider: ReviewRatingProvider

    @Composable
    override fun renderNavHost(modifier: Modifier, snackbarHostState: SnackbarHostState, title: MutableState<Any?>, navController: NavHostController) {
        // Reading showDialog.value here makes the host recompose when the observer or the dialog
        // buttons change it.
        ChangeCountryHost(modifier.background(color = themeColors().background),
            snackbarHostState,
            showDialog.value) {

            renderDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume; whether a review is shown is left to the provider.
        reviewRatingProvider.maybeRequestReview(this)
    }

    override fun createState(): MutableState<Any?> {
        // Initial title state for the screen, taken from a string resource.
        return mutableStateOf(getString(R.string.title_change_country))
    }

    /**
     * A tapped row posts (current country, tapped country); tapping another country than the
     * current one asks to confirm the change.
     */
    override fun initialize() {
        viewModel.countryLiveData.observe(this) { (current, tapped) ->
            currentCountry.value = current
            newCountry.value = tapped
            // Tapping the current country again sets this to false, closing any open dialog.
            showDialog.value = current != tapped
        }
    }

    @Composable
    fun renderDialog() {
        val changeCountry = stringResource(id = R.string.settings_change_country_title)
        val changeCountryMessage = stringResource(id = R.string.settings_change_country_message)
        // The message's placeholders are filled in order, current country first and then the new
        // one.
        val message = String.format(changeCountryMessage, currentCountry.value, newCountry.value)
        // Confirming hides the dialog and saves the country before relaunching. NEW_TASK with
        // CLEAR_TASK removes the existing activities, so back does not return to the old screens,
        // and finish closes this one. Cancelling only hides the dialog and keeps the current
        // country.
        GeneralDialog(
            mainText = changeCountry to message,
            onPositiveButtonClick = {
                showDialog.value = false
                viewModel.changeCountry(newCountry.value)
                // The app starts again from the splash, which applies the country passed here and
                // asks for a location in it.
                startActivity(Intent(this, SplashActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra("com.ww.change.country", newCountry.value))
                finish()
            },
            onNegativeButtonClick = {
                showDialog.value = false
            }
        )
    }

}
