/*
 * Lists the allowed ad dimensions for one slot, separately for phones and tablets.
 */
package au.com.alnelin.common.model

data class AdsSize(
    val mobile: List<List<Long>>,
    val tablet: List<List<Long>>
)
