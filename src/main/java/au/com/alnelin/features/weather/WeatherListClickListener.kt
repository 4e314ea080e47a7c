/*
 * Combines the footer-click, ad-removal and top-ad callbacks into one listener type for the
 * weather list.
 */
package au.com.alnelin.features.weather

import au.com.alnelin.common.viewholders.RemoveAdInterface
import au.com.alnelin.common.viewholders.ViewHolderAdTop
import au.com.alnelin.common.viewholders.ViewHolderFooter

interface WeatherListClickListener : ViewHolderFooter.FooterClickedListener, RemoveAdInterface, ViewHolderAdTop.AdTopListener
