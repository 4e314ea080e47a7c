package au.com.alnelin.features.tides

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.alnelin.R
import au.com.alnelin.features.swell.UIOfflineMessageWithTitle

/**
 * Inline message shown when the tides forecast could not be loaded for want of a network, with a
 * button that calls retry. Written here because the library composable of that name is not in
 * the sources.
 */
@Composable
fun NoForecastFound(retry: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        UIOfflineMessageWithTitle(
            modifier = Modifier.padding(horizontal = 16.dp),
            painter = painterResource(id = R.drawable.ww_ph_location_sm),
            title = stringResource(id = R.string.str_tide_offline_title),
            message = stringResource(id = R.string.str_no_internet_message)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Button(onClick = retry) {
            Text(stringResource(id = R.string.str_try_again))
        }
    }
}
