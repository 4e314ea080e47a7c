package com.jalsalin.fuseappsdk.ads.platform

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

/**
 * The ad inspector's debug menu: shows the zone info it was started with.
 */
class DebugActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra(ZONE_INFO) })
    }

    companion object {
        const val ZONE_INFO = "zone_info"
    }
}
