/*
 * Combines the footer click, ad removal and top-ad listener interfaces into one type for the UV
 * list.
 */
package au.com.alnelin.features.uv

import au.com.alnelin.common.viewholders.RemoveAdInterface
import au.com.alnelin.common.viewholders.ViewHolderAdTop
import au.com.alnelin.common.viewholders.ViewHolderFooter

interface UvListClickListener : ViewHolderFooter.FooterClickedListener, RemoveAdInterface, ViewHolderAdTop.AdTopListener
