package au.com.alnelin.features.layers

/** Default widget zoom used when the fragment arguments carry none. */
val defaultLayersWidgetZoom: Double = 1.5
