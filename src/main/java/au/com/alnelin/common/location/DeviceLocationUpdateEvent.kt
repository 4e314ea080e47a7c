/*
 * An empty class with no members, so its instances carry nothing but their type.
 */
package au.com.alnelin.common.location

class DeviceLocationUpdateEvent
