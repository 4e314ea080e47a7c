/*
 * activated sits outside the constructor, so it defaults to false and copy() drops it.
 */
package com.jalsalin.mobile.shared.config.models

data class FuseExperimentConfig(val name: String, val key: String, val weight: Int){
    var activated: Boolean = false
}
