/*
 * Zone code and timeout; AutoAppOpenExperiment builds it with 1000.
 */
package com.jalsalin.mobile.shared.config.models

data class FuseAutoAppOpenConfig(val code: String, val timeout: Long)
