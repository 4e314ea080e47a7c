/*
 * Groups the optional settings of one default graph request; every field is mutable, with a null,
 * zero or false default.
 */
package au.com.alnelin.features.usecase

import au.com.alnelin.common.model.Location

data class DefaultGraphRequestParam(
    var screenName: String? = null,
    var location:Location? = null,
    var startDate: String? = null,
    var noOfDaysForGraph:Int = 0,
    var isPremiumUser: Boolean = false,
    var isLeftScroll: Boolean? = null
)
