/*
 * Identifies one selectable warning choice by id, optional severity and classification, and
 * equality covers all three fields, so equal choices collapse in sets.
 */
package au.com.alnelin.features.settings.weatherWarning.createNotification.model

data class AllWarningSeverityModel(val warningId : Int, val severityId : Int?, val warningClassification: String) {

    // Hash and text list the fields as warningId, warningClassification, severityId
    override fun hashCode(): Int {
        var result = warningId.hashCode()
        result = 31 * result + warningClassification.hashCode()
        // A null severity contributes 0 to the hash.
        result = 31 * result + (severityId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AllWarningSeverityModel(warningId=$warningId, warningClassification=$warningClassification, severityId=$severityId)"
}
