/*
 * Pairs a required ref with an href, both non-null strings.
 */
package au.com.alnelin.common.model.warningnotification

data class LinkModel(
    val ref: String,
    val href:String
)
