/*
 * Groups the footer-click, ad-removal and top-ad listener contracts into one type, which the tides
 * adapter holds as adListener.
 */
package au.com.alnelin.features.tides

import au.com.alnelin.common.viewholders.RemoveAdInterface
import au.com.alnelin.common.viewholders.ViewHolderAdTop
import au.com.alnelin.common.viewholders.ViewHolderFooter

interface TidesListClickListener : ViewHolderFooter.FooterClickedListener, RemoveAdInterface, ViewHolderAdTop.AdTopListener
