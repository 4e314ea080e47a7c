package com.jalsalin.fuseappsdk.ads.fullscreen

/**
 * A loaded full-screen ad was asked to show after it expired.
 */
class FuseFullScreenAdExpiredException : Exception("The ad has expired")
