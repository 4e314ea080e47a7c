package au.com.alnelin.common.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.premium.listeners.JumpToDateListener
import au.com.alnelin.databinding.ListItemFooterBinding
import android.view.LayoutInflater
import au.com.alnelin.common.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

class ViewHolderFooter(val binding: ListItemFooterBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Interface for when the footer is clicked
     */
    interface FooterClickedListener {
        /**
         * Callback for when the footer is clicked
         */
        fun onFooterClicked()
    }

    /**
     * Interface for when the social media icons are clicked in the Footer
     */
    interface SocialMediaClickedListener {
        /**
         * Callback for when the Facebook social icon is clicked in the Footer
         */
        fun onFacebookClicked()

        /**
         * Callback for when the Twitter social icon is clicked in the Footer
         */
        fun onTwitterClicked()

        fun onInstagramClicked()
    }

    private var jumpToDateListener: JumpToDateListener? = null

    /**
     * Uses INVISIBLE rather than GONE, so the footer keeps its space while hidden.
     */
    init {
        // Hidden until a date is shown
        binding.rootLayout.visibility = View.INVISIBLE
        // The listener is read at click time, so these handlers work once bind sets it; before
        // that, clicks do nothing.
        binding.uiLayoutJumpToDateButton.setOnClickListener { view ->
            jumpToDateListener?.jumpToDate(view)
        }
        binding.uiIvClearFilter.setOnClickListener {
            jumpToDateListener?.clearFilter()
        }
    }

    fun clearDateLabel(){
        // Hides the clear-filter icon along with the date text, but keeps its space.
        binding.uiTvDate.setText("")
        binding.uiIvClearFilter.visibility = View.INVISIBLE
    }

    /**
     * Shows a picked date (yyyy-MM-dd) as "EEE dd MMM" with its clear-filter icon. A date that
     * does not parse leaves the old text.
     */
    fun setDateLabel(forecastDate: String?) {
        val date = forecastDate?.let { DateUtils.parseDate(it, "yyyy-MM-dd") } ?: return
        binding.uiTvDate.text = SimpleDateFormat("EEE dd MMM", Locale.getDefault()).format(date)
        binding.uiIvClearFilter.visibility = View.VISIBLE
    }

    /**
     * Only ever shows the jump-to-date button; a false flag leaves its current visibility
     * unchanged.
     */
    fun showDate(@StringRes dateText : Int, showJumpToDate: Boolean){
        binding.informationText.setText(dateText)
        binding.rootLayout.setVisibility(View.VISIBLE)
        if(showJumpToDate) binding.uiLayoutJumpToDateButton.setVisibility(View.VISIBLE)
    }
    fun showDateText(dateText: String){
        binding.informationText.text = dateText
        binding.rootLayout.visibility = View.VISIBLE
    }

    /**
     * The fragment is also passed as the social-media listener, so AbstractFragment must implement
     * SocialMediaClickedListener.
     */
    fun bind(
        clickedListener : FooterClickedListener,
        jumpToDateListener: JumpToDateListener,
        jumpToDateDecorator: AbstractFragment<*>
    ){
        this.jumpToDateListener = jumpToDateListener
        // Footer Click listeners, including the Information and social media icons
        setClickListeners(clickedListener, jumpToDateDecorator)
    }

    /**
     * Configure the click listeners for the Footer
     *
     *
     * This also includes the social media icons
     * @param onFooterClicked Click listener
     * @param fragment        Listener for the social media icons
     */
    fun setClickListeners(
        onFooterClicked: FooterClickedListener?,
        fragment: SocialMediaClickedListener
    ) {
        // Each call replaces the previous listeners. The text and the info button both lead to the
        // same callback.
        binding.informationText.setOnClickListener {
            onFooterClicked?.onFooterClicked()
        }
        binding.infoButton.setOnClickListener {
            onFooterClicked?.onFooterClicked()
        }

        binding.fbImageView.setOnClickListener {
            fragment.onFacebookClicked()
        }
        binding.twitterImageView.setOnClickListener {
            fragment.onTwitterClicked()
        }
        binding.instagramImageView.setOnClickListener {
            fragment.onInstagramClicked()
        }
    }

    /** Hides the info icon (the settings list's version footer has no information page). */
    fun removeIcon() {
        binding.infoButton.visibility = View.GONE
    }

    companion object {
        fun create(viewGroup: ViewGroup):  ViewHolderFooter{
            val layout = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.list_item_footer,
                viewGroup,
                false)
            val binding = ListItemFooterBinding.bind(layout)
            return ViewHolderFooter(binding)
        }
    }

    override fun toString(): String {
        return "ViewHolderFooter"
    }
}
