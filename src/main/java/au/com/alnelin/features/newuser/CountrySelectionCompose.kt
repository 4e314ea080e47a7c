/*
 * Draws a full-screen country picker: a white logo centred on the themed background and a white
 * rounded card pinned to the bottom with a title, a description and one radio row per country. The
 * composable keeps no selection state of its own. It marks whichever entry equals selectedCountry
 * and reports taps through onSelect, so the caller must store the chosen name and pass it back for
 * the mark to move. The default selection calls first() on DataFacade.instance.countryNames, which
 * throws NoSuchElementException if that list is empty.
 */
package au.com.alnelin.features.newuser

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import au.com.alnelin.R
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.uilibrary.theme.themeColors

/**
 * Country picker shown to new users: the logo in the centre and a card at the bottom
 * listing the available countries as radio buttons.
 * By default all known countries are listed and the first one is selected.
 */
@Composable
fun countrySelection(
    countries: List<String> = DataFacade.instance.countryNames,
    selectedCountry: String = DataFacade.instance.countryNames.first(),
    onSelect: (String) -> Unit
) {
    // navigationBarsPadding keeps the whole layout, bottom card included, clear of the system
    // navigation bar; TopStart applies only to children that set no align of their own.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .background(themeColors().background),
        contentAlignment = Alignment.TopStart
    ) {
        // This inner Box fills the parent so the logo is centred on the whole screen; the card is
        // a later child, so it is drawn over the logo where they overlap.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_alnelin_logo),
                contentDescription = null,
                modifier = Modifier.size(100.dp, 80.dp),
                tint = Color.White
            )
        }
        // Modifier order matters: the first padding is an outer 16 dp margin, the white background
        // is painted inside it, and the second padding insets the content from the card edge;
        // without the first padding the card would reach the screen edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .background(Color.White, shape = RoundedCornerShape(16.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.choose_country_title),
                color = Color(0xFF1D1B20),
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.choose_country_description),
                color = Color(0xFF49454F),
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The row and its radio button both call onSelect, so a tap anywhere on the row
            // selects that country; with three countries, dividers follow indices 0 and 1 only.
            countries.forEachIndexed { index, country ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelect(country) }
                        .padding(top = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Matching is plain string equality, so a selectedCountry missing from the
                    // list leaves every radio unselected, and duplicate names would all show as
                    // selected.
                    val selected = (country == selectedCountry)
                    RadioButton(
                        selected = selected,
                        onClick = { onSelect(country) },
                        colors = RadioButtonDefaults.colors(
                            selectedColor = themeColors().accent,
                            unselectedColor = themeColors().onSurface
                        )
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = country,
                        color = Color(0xFF1D1B20),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                // Separator between entries, none after the last one
                if (index < countries.size - 1) {
                    Divider(modifier = Modifier, thickness = DividerDefaults.Thickness, color = Color(0xFFCAC4D0))
                }
            }
        }
    }
}
