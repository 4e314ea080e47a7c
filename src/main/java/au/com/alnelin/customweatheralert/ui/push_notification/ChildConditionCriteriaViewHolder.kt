/*
 * Renders one ConditionCriteria as a header and an optional criteria line. The header is the title
 * with the match value in bold, plus an optional left icon. The criteria line is hidden when
 * ruleValue is null.
 */
package au.com.alnelin.customweatheralert.ui.push_notification

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.customweatheralert.databinding.ListItemChildCriteriaBinding

import timber.log.Timber

class ChildConditionCriteriaViewHolder(
    val binding: ListItemChildCriteriaBinding,
): RecyclerView.ViewHolder(binding.root) {

    companion object {
        private val TAG = "ChildCriteriaViewHolder"
        const val ITEM_VIEW_TYPE = 0
    }

    fun setData(
        position: Int,
        criteriaList: List<ConditionCriteria>,
    ) {
        Timber.tag(TAG).d("setData()")

        val criteria = criteriaList[position]

        val boldText = SpannableStringBuilder()
            .append(criteria.conditionTitle)

        // For example, title "Rain" and match "heavy" give "Rain heavy", with the span running
        // from index 4 to 10. That makes only the leading space and "heavy" bold.
        criteria.matchValue?.let { matchString ->
            val styledMatchString = StyleSpan(Typeface.BOLD)
            val match = " $matchString"
            val start = boldText.length
            boldText.apply {
                append(match)
                // With SPAN_INCLUSIVE_EXCLUSIVE, text later inserted at the span's start would
                // turn bold, while text appended at its end would not.
                setSpan(
                    /* what = */
                    styledMatchString,
                    /* start = */
                    start,
                    /* end = */
                    boldText.length,
                    /* flags = */
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        binding.headerTextView.text = boldText

        criteria.ruleValue?.let { criteriaString ->
            binding.criteriaTextView.text = criteriaString
            // Both branches set visibility, so a reused row never keeps the criteria line state
            // from a previous bind.
            binding.criteriaTextView.visibility = View.VISIBLE
        }?: run { binding.criteriaTextView.visibility = View.GONE }

        // A null drawable clears any icon from an earlier bind, because holders are reused.
        criteria.rightIcon?.let {
            binding.headerTextView.setCompoundDrawablesWithIntrinsicBounds(
                it, 0, 0, 0
            )
        } ?: binding.headerTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}
