/*
 * Combines the footer click, top ad and ad removal callbacks into one type the moon screen
 * implements.
 */
package au.com.alnelin.features.moon

import au.com.alnelin.common.viewholders.RemoveAdInterface
import au.com.alnelin.common.viewholders.ViewHolderAdTop
import au.com.alnelin.common.viewholders.ViewHolderFooter

interface MoonListClickListener : ViewHolderFooter.FooterClickedListener, ViewHolderAdTop.AdTopListener, RemoveAdInterface
