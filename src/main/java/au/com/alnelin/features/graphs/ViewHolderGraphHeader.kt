/*
 * Holder for a section title row in the graphs list, made through create. bindData sets the title
 * and attaches a GraphHeaderClickListener to each of the two buttons. Each listener gets the
 * shared subject, this holder and its own index, 0 or 1.
 */
package au.com.alnelin.features.graphs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.databinding.RecyclerItemGraphHeaderBinding
import io.reactivex.subjects.PublishSubject
import unnamed.GraphHeaderClickListener

class ViewHolderGraphHeader(val binding: RecyclerItemGraphHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Shows the section title; taps on its two buttons are emitted as the button views.
     */
    fun bindData(title: String, header: Boolean, expanded: Boolean, clicks: PublishSubject<Any>) {
        binding.titleTextView.text = title
        binding.firstButton.setOnClickListener(GraphHeaderClickListener(clicks, this, 0))
        binding.secondButton.setOnClickListener(GraphHeaderClickListener(clicks, this, 1))
    }

    companion object {
        const val headerViewType = 0;

        /**
         * Inflates with attachToRoot false, since RecyclerView attaches the row itself.
         */
        fun create(viewGroup: ViewGroup) = ViewHolderGraphHeader(
            RecyclerItemGraphHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }
}
