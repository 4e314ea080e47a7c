/*
 * Shows a country picker of three radio rows, each built from countryAt, and marks the row whose
 * index matches the value stored under "selectedCountry". Tapping a row or its radio button hands
 * two names to the view model's postCountry: the currently stored country's and the tapped
 * country's. The screen itself writes no preference. ChangeCountryHost can draw optional content
 * beneath the screen. A progress overlay appears while the view model's view state is Loading.
 */
package au.com.alnelin.features.settings.changecountry

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import au.com.alnelin.R
import au.com.alnelin.features.settings.settings.CountryModel
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.theme.appDimensions
import au.com.alnelin.uilibrary.widgets.CircularProgressBar

@Composable
fun ChangeCountryHost(
    modifier: Modifier = Modifier,
    state: SnackbarHostState,
    showContent: Boolean = false,
    content: @Composable (() -> Unit)? = null
) {
    // Children of this Box stack in order, so the optional content is drawn first and the country
    // screen is painted over it.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        if (showContent) content?.invoke()
        ChangeCountryScreen()
    }
}

@Composable
fun ChangeCountryScreen() {
    val viewModel: ChangeCountryViewModel = hiltViewModel()
    val viewState by viewModel.mutableViewState.collectAsState()
    // Read on each recomposition from the same key that changeCountry writes, so the radio marks
    // follow the stored index rather than any view-model field.
    val selectedIndex = viewModel.preferenceService.getInt(0, "selectedCountry")
    val c0 = countryAt(0)
    val c1 = countryAt(1)
    val c2 = countryAt(2)
    // Any stored index other than 1 or 2 resolves to the Australia model here, while the radio
    // checks below compare the raw index, so such a value marks no row yet still names Australia
    // as the current country.
    val selected = countryAt(selectedIndex)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(appColors().background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tapping the row that is already selected still posts, with the same name twice: stored 0
        // and a tap on row 0 post Australia and Australia.
        CountryItem(c0, selectedIndex == 0) { viewModel.postCountry(selected.country, c0.country) }
        HorizontalDivider(thickness = 0.5.dp, color = appColors().divider)
        CountryItem(c1, selectedIndex == 1) { viewModel.postCountry(selected.country, c1.country) }
        HorizontalDivider(thickness = 0.5.dp, color = appColors().divider)
        CountryItem(c2, selectedIndex == 2) { viewModel.postCountry(selected.country, c2.country) }
        HorizontalDivider(thickness = 0.5.dp, color = appColors().divider)
        Text(
            text = stringResource(R.string.settings_change_country_info),
            modifier = Modifier.padding(appDimensions().space16)
        )
    }

    // overlay spinner while loading
    CircularProgressBar(visible = viewState is ViewStates.Loading)
}

@Composable
fun CountryItem(item: CountryModel, isSelected: Boolean, onClick: () -> Unit) {
    // The whole row and the radio button share one onClick, so a tap on either runs it. The name
    // takes weight .6 and the flag box .2 of the width left after the radio button, a 3 to 1
    // split.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth(.5f + .5f)
            .padding(end = appDimensions().space16)
            .clickable { onClick() }
    ) {
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.CenterStart) {
            RadioButton(
                selected = isSelected,
                onClick = onClick,
                colors = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colorScheme.primary)
            )
        }
        Text(text = item.country, modifier = Modifier.weight(.6f))
        Box(modifier = Modifier.weight(.2f), contentAlignment = Alignment.CenterEnd) {
            Image(painter = painterResource(id = item.iconRes), contentDescription = "country flag")
        }
    }
}

/**
 * Maps a row position to its display name and flag. 1 and 2 pick the United Kingdom and the United
 * States, and every other value, negatives included, falls back to Australia. This is the same
 * order changeCountry uses when turning a name back into an index.
 */
fun countryAt(i: Int) = when (i) {
    1 -> CountryModel("United Kingdom", R.drawable.ic_flag_england)
    2 -> CountryModel("United States", R.drawable.ic_flag_america)
    else -> CountryModel("Australia", R.drawable.ic_flag_australia)
}
