/*
 * Declares an empty class with no members, constructor or supertypes.
 */
package au.com.alnelin.features.usecase

class ClosestRadarStationUseCase
