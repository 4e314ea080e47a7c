/*
 * Joins ViewHolderFooter.FooterClickedListener, RemoveAdInterface and
 * ViewHolderAdTop.AdTopListener into one type, adding no members of its own.
 */
package au.com.alnelin.features.rainfall

import au.com.alnelin.common.viewholders.RemoveAdInterface
import au.com.alnelin.common.viewholders.ViewHolderAdTop
import au.com.alnelin.common.viewholders.ViewHolderFooter

interface RainfallListClickListener : ViewHolderFooter.FooterClickedListener, RemoveAdInterface, ViewHolderAdTop.AdTopListener
