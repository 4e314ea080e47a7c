package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

/**
 * Publication metadata configuration
 *
 * @param publicationId Publication identifier
 */
@Serializable
internal data class PublicationMetadataConfig(
    val publicationId: Int? = null
)
