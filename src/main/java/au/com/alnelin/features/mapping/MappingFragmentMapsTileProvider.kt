package au.com.alnelin.features.mapping

import au.com.alnelin.common.services.DataFacade

import com.google.android.gms.maps.model.UrlTileProvider

import java.net.URL

/**
 * The coastal borders drawn over the map's layers: the country's border tiles, by zoom, x and y.
 */
class MappingFragmentMapsTileProvider(width: Int, height: Int) : UrlTileProvider(width, height) {
    override fun getTileUrl(x: Int, y: Int, zoom: Int): URL =
        URL(String.format(DataFacade.instance.defaults.costalBorderUrl, zoom, x, y))
}
