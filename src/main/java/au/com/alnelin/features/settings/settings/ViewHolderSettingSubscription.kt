/*
 * Binds the subscription row. setData stores the position and listener, then reads
 * SubscriptionStatus to choose a layout. A subscribed user sees the manage panel with the
 * guideline at full width. Anyone else sees the price, the trial button and up to five bulleted
 * features. Both buttons pass through onClick to the stored listener, so a click that comes before
 * setData does nothing.
 */
package au.com.alnelin.features.settings.settings

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.databinding.ViewSubscriptionBinding

@SuppressLint("InflateParams")
class ViewHolderSettingSubscription(private val context : Context, private val binding: ViewSubscriptionBinding) : RecyclerView.ViewHolder(binding.root) , View.OnClickListener {


    private var mPosition = 0
    private var listener : onClickListener?=null

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolderSettingSubscription {
            // attachToParent is false because RecyclerView adds the item view itself.
            return ViewHolderSettingSubscription(parent.context, ViewSubscriptionBinding.inflate(LayoutInflater.from(parent.context),parent,false))

        }
    }

    /**
     * Registered once when the holder is built; rebinding only swaps the listener and position
     * that onClick reads.
     */
    init {
        binding.manageButton.setOnClickListener(this)
        binding.beginTrialButton.setOnClickListener(this)
    }
    /**
     * The text size is in sp and the padding is 4 pixels on each side; each line starts with a
     * bullet character.
     */
    private fun createBulletedFeatureTextView(text: String): TextView {
        val textAdvantage = TextView(binding.root.context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        textAdvantage.text = "\u2022 $text"
        textAdvantage.layoutParams = layoutParams
        textAdvantage.textSize = 12f
        textAdvantage.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.white)
        )
        textAdvantage.setPadding(4,4,4,4)
        return textAdvantage
    }
    private fun updateFeaturesList(premiumFeatures: List<String>) {
        // Clears the rows from an earlier binding, since recycled holders would otherwise pile up
        // duplicates.
        binding.uiLlFeatureList.removeAllViews()
        // With 7 features, indices 0 to 4 are added, then index 5 adds the "more features" line
        // and returns from updateFeaturesList. With exactly 5 features, no "more" line appears.
        premiumFeatures.forEachIndexed { index, s ->
            if(index < 5) {
                binding.uiLlFeatureList.addView(createBulletedFeatureTextView(s))
            }
            else {
                binding.uiLlFeatureList.addView(createBulletedFeatureTextView(context.getString(R.string.str_more_features)))
                return
            }
        }

    }

    private fun updatePlansPrice(annualMonthlyCost: String?) {
        val strPerMonth = binding.root.context.getString(R.string.subscription_per_month)
        // A null price leaves whatever text priceTextView already held.
        annualMonthlyCost?.let {
            val strPriceWithDuration = "${it}${strPerMonth}"
            binding.priceTextView.text = strPriceWithDuration
        }


    }

    override fun onClick(view: View) {
        // Matches the clicked view's id against the two bound buttons; other ids are ignored.
        when(view.id)
        {
            binding.manageButton.id->{
                listener?.onManageClick(mPosition)
            }
            binding.beginTrialButton.id->{
                listener?.onSubscribeClick(mPosition)
            }
        }

    }

    fun setData(annualMonthlyCost : String?,premiumFeatures : List<String>,position: Int,listener: onClickListener) {
        mPosition = position
        this.listener = listener
        // isPremiumAccount and isFreeTrialAvailable are read from SubscriptionStatus each
        // time the row is bound.
        with(SubscriptionStatus){
            val userSubscribed = isPremiumAccount()
            if(userSubscribed){
                // The guideline percent is a fraction of the parent width: 1 gives the left side
                // the whole row, and 0.5 splits it in half.
                binding.verticalGuideline.setGuidelinePercent(1f)
            }else{
                binding.verticalGuideline.setGuidelinePercent(0.5f)
                // Price and features are refreshed only for users without a subscription, since
                // those views are hidden otherwise.
                updatePlansPrice(annualMonthlyCost)
                updateFeaturesList(premiumFeatures)
            }
            binding.priceTextView.visibility = if(!userSubscribed) View.VISIBLE else View.GONE
            binding.beginTrialButton.visibility = if(!userSubscribed) View.VISIBLE else View.GONE
            binding.manageConstraintLayout.visibility = if(userSubscribed) View.VISIBLE else View.GONE
            binding.uiLlFeatureList.visibility = if(!userSubscribed) View.VISIBLE else View.GONE
            // Sets the label even when the button is hidden for subscribers.
            if(isFreeTrialAvailable()){
                binding.beginTrialButton.text = itemView.context.getText(R.string.free_30_days_trail_text)
            }else{
                binding.beginTrialButton.text = itemView.context.getText(R.string.str_subscription_learn_more)
            }
        }
    }

    interface onClickListener {
        fun onSubscribeClick(position: Int)

        fun onManageClick(position: Int)
    }
  }
