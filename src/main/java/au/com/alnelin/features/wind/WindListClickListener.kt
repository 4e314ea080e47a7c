/*
 * Joins the footer, top-advert and ad-removal callbacks into the single listener type the wind
 * adapter gives its footer.
 */
package au.com.alnelin.features.wind

import au.com.alnelin.common.viewholders.RemoveAdInterface
import au.com.alnelin.common.viewholders.ViewHolderAdTop
import au.com.alnelin.common.viewholders.ViewHolderFooter

interface WindListClickListener : ViewHolderFooter.FooterClickedListener, ViewHolderAdTop.AdTopListener,
    RemoveAdInterface
