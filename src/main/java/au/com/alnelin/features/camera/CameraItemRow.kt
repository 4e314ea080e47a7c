/*
 * Renders one row of the camera list: a type icon with a status dot, the camera title, the
 * distance from the user, and a View button. It is a Compose item-content function taking scope,
 * index, composer and change flags. The index picks the item from items, and the two click
 * callbacks receive that item through remembered action objects. The icon comes from the camera
 * type, and for flood cameras also from the status value.
 */
package au.com.alnelin.features.camera

import au.com.alnelin.uilibrary.theme.AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import au.com.alnelin.R
import au.com.alnelin.features.camera.models.CameraType
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.theme.attr.appShapes
import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units
import kotlin.jvm.functions.Function4

class CameraItemRow(
	private val items: List<CameraClusterItem>,
	private val onItemClick: (CameraClusterItem) -> Unit,
	private val userLocation: LatLng,
	private val units: Units,
	private val onViewClick: (CameraClusterItem) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
	override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
		// p2 is the list index, so an index outside items throws here before anything is drawn.
		val item = items[p2]
		val camera = item.cameraUiModel
		// Status 1 gets the first dot color, and any other value gets the second; for example,
		// status 3 draws the second color.
		val statusColor = if (camera.cameraStatus.status == 1) Color(0xFFA6DC46) else Color(0xFFA9A9A9)
		val title = camera.title
		// Distance label from userLocation to the camera's position, formatted in the given units.
		val distance = userLocation.formatDistance(camera.latLng, units)
		val type = camera.cameraType
		var icon: Int?
		
		when (type) {
			// ALL and every Dynamic type share the same grey cameras icon.
			CameraType.ALL, is CameraType.Dynamic -> icon = R.drawable.ic_icon_cams_grey
			CameraType.BAR -> icon = R.drawable.ic_icon_bar_cam
			CameraType.BOAT_RAMP -> icon = R.drawable.ic_icon_boat_ramp_cam
			CameraType.SURF -> icon = R.drawable.ic_icon_surf_cam
			CameraType.SKY -> icon = R.drawable.ic_icon_sky_cam
			CameraType.FLOOD -> {
				val floodStatus = camera.cameraStatus.status
				// For flood cameras, status 4 and status 2 each pick their own icon, and any other
				// value, including 1, falls back to the standard flood icon.
				if (floodStatus == 4) {
					icon = R.drawable.ic_flood_cam_awaiting_rainfall
				} else if (floodStatus == 2) {
					icon = R.drawable.ic_icon_flood_grey
				} else {
					icon = R.drawable.ic_icon_flood_cam
				}
			}
			else -> {
				icon = null
				com.google.firebase.messaging.f.c()
				return
			}
		}
		// Every branch that leaves icon null has already returned, so this elvis only narrows
		// iconRes to a non-null Int.
		val iconRes = icon ?: return
		Row(
			modifier = Modifier.fillMaxWidth().clickable(onClick = remember(onItemClick, item) {
				CameraItemClickAction(onItemClick, item)
			}).height(48.dp).padding(horizontal = 16.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			Box(
				modifier = Modifier.size(38.dp),
				contentAlignment = Alignment.TopStart
			) {
				// The icon and the status dot overlap inside the 38dp box; the dot is aligned
				// top-end and padded 2dp down.
				Image(
					painter = painterResource(iconRes),
					contentDescription = camera.title,
					modifier = Modifier.size(38.dp)
				)
				// Status dot in the top-end corner of the icon
				Box(
					modifier = Modifier.align(Alignment.TopEnd).padding(top = 2.dp).size(12.dp).background(statusColor, CircleShape).border(2.dp, Color.White, CircleShape),
					contentAlignment = Alignment.Center
				) {}
			}
			Text(
				text = title,
				modifier = Modifier.padding(start = 12.dp),
				color = appColors().textPrimary,
				overflow = TextOverflow.Ellipsis,
				maxLines = 1,
				style = MaterialTheme.typography.bodyLarge.copy(fontSize = AppTheme.fontSizes.body, fontWeight = FontWeight(700))
			)
			Spacer(Modifier.width(4.dp))
			// weight(1f) gives the distance the width left after the title and the button, so the
			// distance text is the one that ellipsizes when the row is short of space.
			Text(
				text = distance,
				modifier = Modifier.weight(1f).padding(start = 4.dp),
				color = appColors().textPrimary,
				overflow = TextOverflow.Ellipsis,
				maxLines = 1,
				style = MaterialTheme.typography.bodyLarge.copy(fontSize = AppTheme.fontSizes.body, fontWeight = FontWeight(400))
			)
			Text(
				text = stringResource(R.string.view),
				modifier = Modifier.clip(appShapes.button).background(appColors().primary, RectangleShape).clickable(onClick = remember(onViewClick, item) {
					CameraViewClickAction(onViewClick, item)
				}).padding(horizontal = 12.dp, vertical = 8.dp),
				color = Color.White,
				style = MaterialTheme.typography.bodyLarge.copy(fontSize = AppTheme.fontSizes.small, fontWeight = FontWeight(400))
			)
		}
	}
}
