/*
 * Renders a marine region precis as a column of day cards. MarinePrecisComposable walks the days,
 * skipping any whose entries are null or empty, and passes each remaining day to MarineDayItem
 * with its date text as the header. MarineDayItem shows the shortened header and hands the body to
 * MarinePrecisList, which lists the title and text of every precis item in the day's first entry.
 * The isTablet flag is passed down as showShortText.
 */
package au.com.alnelin.features.swell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import au.com.alnelin.uilibrary.theme.appColors as colors
import com.alnelin.api.models.weather.forecast.marineregionprecis.MarineDay
import com.alnelin.api.models.weather.forecast.marineregionprecis.MarineRegionPrecis

@Composable
fun MarineDayItem(day: MarineDay, header: String, showShortText: Boolean) {
	// Only the part of the header before the first ":" is shown
	val splitHeader = header.split(":")
	// Clipping comes before background, so the card colour takes the shape with only the two
	// bottom corners rounded.
	Column(modifier = Modifier
		.fillMaxWidth()
		.clip(RoundedCornerShape(0.dp, 0.dp, 12.dp, 12.dp))
		.background(colors.cardBackground)
		.padding(start = 16.dp, top = 8.dp)) {
		// For example, "Monday: 12 May" shows "Monday". A header with no ":" is shown whole, and
		// an empty header shows an empty title.
		Text(
			text = splitHeader.first().trim(), modifier = Modifier, style = TextStyle(
				color = colors.primaryText, fontSize = MaterialTheme.typography.titleMedium.fontSize
			)
		)
		MarinePrecisList(day, showShortText)
	}
}

@Composable
fun MarinePrecisList(
	day: MarineDay, showShortText: Boolean
) {
	// No start padding here, because the parent card already pads 16dp at the start.
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(top = 8.dp, end = 8.dp, bottom = 8.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// Precis of the day's first entry
		val precisArray = day.entries.first().precis
		// Items are drawn in list order, and an empty precis list draws nothing.
		for (objectItem in precisArray) {
			Column(
				modifier = Modifier
					.fillMaxWidth()
					.padding(bottom = 8.dp)
			) {
				// The title and the text share size and colour and differ only in weight, bold
				// then normal.
				Text(
					text = objectItem.title,
					modifier = Modifier.fillMaxWidth(),
					style = TextStyle(
						color = colors.secondaryText,
						fontSize = MaterialTheme.typography.titleMedium.fontSize,
						fontWeight = FontWeight.Bold
					)

				)
				Text(
					text = objectItem.precis,
					modifier = Modifier.fillMaxWidth(),
					style = TextStyle(
						color = colors.secondaryText,
						fontSize = MaterialTheme.typography.titleMedium.fontSize,
						fontWeight = FontWeight.Normal
					)

				)
			}
		}
	}
}

/**
 * The marine precis card of the swell list: one MarineDayItem per day, headed by the day's date
 * text. Days without entries are left out, since MarinePrecisList reads the first entry.
 */
@Composable
fun MarinePrecisComposable(precis: MarineRegionPrecis, isTablet: Boolean) {
	Column(modifier = Modifier.fillMaxWidth()) {
		// A null days list renders an empty column.
		for (day in precis.days.orEmpty()) {
			if (!day.entries.isNullOrEmpty()) {
				// A null dateTime gives an empty header.
				MarineDayItem(day, day.dateTime ?: "", isTablet)
			}
		}
	}
}
