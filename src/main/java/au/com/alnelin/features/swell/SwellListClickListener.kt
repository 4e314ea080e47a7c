/*
 * Joins the footer click, ad-removal and top-ad listener contracts into one type that a single
 * object can serve.
 */
package au.com.alnelin.features.swell

import au.com.alnelin.common.viewholders.RemoveAdInterface
import au.com.alnelin.common.viewholders.ViewHolderAdTop
import au.com.alnelin.common.viewholders.ViewHolderFooter

interface SwellListClickListener: ViewHolderFooter.FooterClickedListener, RemoveAdInterface, ViewHolderAdTop.AdTopListener {
}
