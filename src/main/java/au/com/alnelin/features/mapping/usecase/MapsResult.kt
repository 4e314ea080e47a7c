package au.com.alnelin.features.mapping.usecase

import au.com.alnelin.features.mapping.model.ExtendedMap

/**
 * Maps read for one request: Local when they come from the cache, Update when fresh from the API.
 */
open class MapsResult(val maps: Array<ExtendedMap>, val available: Array<Int>? = null)

class Local(maps: Array<ExtendedMap>) : MapsResult(maps)

class Update(maps: Array<ExtendedMap>) : MapsResult(maps)
