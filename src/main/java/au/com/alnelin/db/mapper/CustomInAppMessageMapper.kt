/*
 * Converts stored in-app message entities into CustomInAppMessage models field by field, and turns
 * a list of them into models ordered by orderPriority. invoke maps one entity, and
 * mapFromDatabaseModelList reuses it for each entry before sorting.
 */
package au.com.alnelin.db.mapper

import au.com.alnelin.common.model.CustomInAppMessage
import au.com.alnelin.db.entity.CustomInAppMessageEntity
import kotlinx.datetime.Instant

class CustomInAppMessageMapper {

    /**
     * activeFrom and activeTo hold epoch milliseconds; a null value stays null instead of becoming
     * the epoch instant, so an open-ended message keeps a null start or end date.
     */
    fun invoke(customInAppMessageEntity: CustomInAppMessageEntity): CustomInAppMessage {

        return CustomInAppMessage(
            inAppMessageId = customInAppMessageEntity.id,
            messageHeader = customInAppMessageEntity.messageHeader,
            messageContent = customInAppMessageEntity.messageContent,
            messagePopupHeader = customInAppMessageEntity.messagePopupHeader,
            messagePopupContent = customInAppMessageEntity.messagePopupContent,
            startDate = customInAppMessageEntity.activeFrom?.let { Instant.fromEpochMilliseconds(it) },
            endDate = customInAppMessageEntity.activeTo?.let { Instant.fromEpochMilliseconds(it) },
            isDismissibleMessage = customInAppMessageEntity.isDismissible,
            buttonLink = customInAppMessageEntity.buttonLink,
            buttonLabel = customInAppMessageEntity.buttonLabel,
            buttonLabelColor = customInAppMessageEntity.buttonLabelColor,
            orderPriority = customInAppMessageEntity.orderPriority,
            isLoginRequired = customInAppMessageEntity.isLoginRequired,
        )
    }

    // Highest order priority first
    fun mapFromDatabaseModelList(customInAppMessageEntities: List<CustomInAppMessageEntity>): List<CustomInAppMessage> {
        // sortedByDescending is stable, so messages with equal priority keep the entity list's
        // order; for example priorities 1, 5, 3 come out as 5, 3, 1. An empty list gives an empty
        // list.
        return customInAppMessageEntities.map { invoke(it) }.sortedByDescending { it.orderPriority }
    }
}
