/*
 * Joins the footer click, top ad and remove-ad listener types into one interface that the sun
 * fragment passes to the adapter.
 */
package au.com.alnelin.features.sun

import au.com.alnelin.common.viewholders.RemoveAdInterface
import au.com.alnelin.common.viewholders.ViewHolderAdTop
import au.com.alnelin.common.viewholders.ViewHolderFooter

interface SunListClickListener : ViewHolderFooter.FooterClickedListener, ViewHolderAdTop.AdTopListener,
    RemoveAdInterface
