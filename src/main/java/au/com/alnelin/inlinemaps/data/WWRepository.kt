/*
 * Holds the service that GetOverlayDataUseCase calls for map data.
 */
package au.com.alnelin.inlinemaps.data

import au.com.alnelin.common.services.AlneLinService

class WWRepository(val service: AlneLinService)
