/*
 * Draws the content of a measurement-unit picker: a bold title, one radio row per unit in
 * items.unitsList, and an OK button aligned to the end. Choosing a unit, by tapping either its row
 * or its radio button, reports the choice through measurementPreferenceChanged and then calls
 * onDismiss, while OK only dismisses. Which row shows as selected comes from comparing each unit's
 * name with items.defaultUnitName.value, so the sheet reflects the stored choice and keeps no
 * selection state of its own.
 */
package unnamed

import au.com.alnelin.uilibrary.theme.AppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import au.com.alnelin.features.settings.measurement.MeasurementViewModel
import au.com.alnelin.features.settings.measurement.model.MeasurementItems
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.theme.appDimensions

@Composable
fun ModalBottomSheetContentView(
    viewModel: MeasurementViewModel,
    items: MeasurementItems,
    onDismiss: () -> Unit,
) {
    // It fills the width but wraps its height, so the sheet grows with the number of units listed.
    Surface(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        color = MaterialTheme.colorScheme.surface,
        contentColor = appColors().onSurface,
    ) {
        Column(
            modifier = Modifier.padding(
                start = appDimensions().space16,
                top = appDimensions().space8,
                end = appDimensions().space16,
                bottom = appDimensions().space8,
            ),
        ) {
            Text(
                text = stringResource(items.title),
                fontSize = AppTheme.fontSizes.subtitle,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(appDimensions().space8))
            // One selectable row per unit; the whole row and its radio button both pick the unit
            for (units in items.unitsList) {
                // The row's selectable modifier and the radio button repeat the same action, so
                // either tap target records the choice first and then closes the sheet.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectable(
                            selected = units.unitName == items.defaultUnitName.value,
                            onClick = {
                                viewModel.measurementPreferenceChanged(items, units)
                                onDismiss()
                            },
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The radio button keeps its own onClick, so a tap on it runs the same
                    // save-then-dismiss path instead of doing nothing.
                    RadioButton(
                        selected = units.unitName == items.defaultUnitName.value,
                        onClick = {
                            viewModel.measurementPreferenceChanged(items, units)
                            onDismiss()
                        },
                    )
                    Text(text = units.unitName)
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                // OK closes without changing any preference; the transparent container leaves only
                // its text visible.
                Button(
                    onClick = { onDismiss() },
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                ) {
                    // The label comes from the platform's own OK string, not from an app resource.
                    Text(text = stringResource(android.R.string.ok))
                }
            }
        }
    }
}
