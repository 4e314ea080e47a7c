package au.com.alnelin.common.model

import au.com.alnelin.common.model.warningnotification.LinkModel

/** The link of a warning notification: the same ref/href model that warning push messages carry. */
typealias Link = LinkModel
