/*
 * Declares a listener interface with no members to implement.
 */
package com.jalsalin.fuseappsdk.ads

interface FuseFullScreenAdViewListener
