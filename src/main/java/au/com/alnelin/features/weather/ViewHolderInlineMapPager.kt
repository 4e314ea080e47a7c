package au.com.alnelin.features.weather

import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import au.com.alnelin.R
import au.com.alnelin.common.model.InlineMapPage
import au.com.alnelin.common.model.InlineMapsData
import au.com.alnelin.features.rainfall.InlineMapPagerAdapter
import au.com.alnelin.inlinemaps.MapTouchListener
import au.com.alnelin.inlinemaps.ui.InlineMapsFragment

/**
 * Inline map row of the weather and rainfall lists: a pager of map pages (native inline maps and
 * layer thumbnails). The page shown is kept in savedPage while the row is off screen.
 */
class ViewHolderInlineMapPager(view: View) : RecyclerView.ViewHolder(view) {

    val viewPager = ViewPager2(view.context).apply { id = View.generateViewId() }
    var savedPage = 0
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    init {
        (view as ViewGroup).addView(viewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** The screen holding the list; the row's context may wrap it (a Hilt fragment's inflater). */
    private val activity: FragmentActivity?
        get() = generateSequence(itemView.context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is FragmentActivity } as FragmentActivity?

    @Suppress("UNCHECKED_CAST")
    fun bind(data: InlineMapsData, touchListener: MapTouchListener?, pages: List<*>?, onLayerSelected: Function1<Nothing, Any?>) {
        val host = activity ?: return
        val mapPages = pages?.filterIsInstance<InlineMapPage>()
            ?: data.mapTypes.indices.map { InlineMapPage.NativeMap(it) }
        viewPager.adapter = InlineMapPagerAdapter(data, mapPages, onLayerSelected as (Any) -> Unit, host)
        pageCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) touchListener?.onMapTouched()
            }
        }.also { viewPager.registerOnPageChangeCallback(it) }
        viewPager.setCurrentItem(savedPage, false)
    }

    /** The inline map on the page shown, or null for a layer thumbnail or before the first bind. */
    fun currentFragment(): InlineMapsFragment? =
        activity?.supportFragmentManager
            ?.findFragmentByTag("f" + viewPager.currentItem) as? InlineMapsFragment

    fun onAttached() {
        currentFragment()?.startAnimation()
        viewPager.setCurrentItem(savedPage, false)
    }

    companion object {
        fun create(parent: ViewGroup) = ViewHolderInlineMapPager(
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_inline_map_pager, parent, false)
        )
    }
}
