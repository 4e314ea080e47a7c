package au.com.alnelin.features.settings.weather_warning

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.databinding.ListItemWarningTypeBinding

import com.alnelin.api.models.warnings.WarningType

class ViewHolderWarningType(private val binding: ListItemWarningTypeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private var listener: onItemSelection? = null
    private var warningType: WarningType? = null
    private var noSeverityItemSize = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: WarningType, warningNoSeverityList: List<WarningType>) {
        val imageResourceId = ResourceUtils.getDrawableId(
            itemView.context, "ic_warning_$$",
            data.classification.toString()
        )
        if (imageResourceId != 0) {
            binding.imageViewIcon.visibility = View.VISIBLE
            binding.imageViewIcon.setImageResource(imageResourceId)
        } else {
            binding.imageViewIcon.visibility = View.GONE
        }
        if (data.warningSeverityLevels == null) {
            val list:ArrayList<WarningType> = ArrayList()
            warningNoSeverityList.forEach {
                if(it.classification == data.classification){
                    list.add(it)
                }
            }
            noSeverityItemSize = list.size
            if (list.size > 1) {
                binding.textViewName.text = capitalize(data.classification.toString())
                binding.warningsRecyclerView.adapter =
                    listener?.let {
                        WarningsSubtypeAdapter(
                            null, list, it
                        )
                    }
                binding.checkBox.setButtonDrawable(R.drawable.bg_warning_arrow)
                warningType = null
            } else {
                binding.textViewName.text = data.name
                binding.checkBox.setButtonDrawable(R.drawable.bg_warning_checkbox)
                warningType = data
            }
        } else {
            noSeverityItemSize = 0
            warningType = data
            binding.textViewName.text = data.name
            binding.warningsRecyclerView.adapter =
                listener?.let {
                    WarningsSubtypeAdapter(
                        data,
                        emptyList(),
                        it
                    )
                }
            binding.checkBox.setButtonDrawable(R.drawable.bg_warning_arrow)
        }

        binding.warningsRecyclerView.visibility = View.GONE

    }

    fun setViewListener(listener: onItemSelection) {
        this.listener = listener
        binding.parent.setOnClickListener {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
            if (noSeverityItemSize > 1) {
                binding.warningsRecyclerView.visibility =
                    if (binding.checkBox.isChecked) View.VISIBLE else View.GONE
            } else {
                val warning = warningType
                if (warning != null) {
                    if (warning.warningSeverityLevels != null) {
                        binding.warningsRecyclerView.visibility =
                            if (binding.checkBox.isChecked) View.VISIBLE else View.GONE
                    } else {
                        listener.onItemSelection(binding.checkBox.isChecked, warning.id, null,warning.classification.toString())
                    }
                }
            }
        }
    }

    // Turns a dash-separated classification into a title-cased label
    private fun capitalize(classification: String): String {
        var tempString = classification
        if (classification.contains("-")) {
            val index = classification.indexOf("-") + 1
            val character = classification[index]
            tempString =
                (classification.substring(0, index) + character.uppercaseChar() + classification.substring(index + 1)).replace("-", " ")
        }
        return tempString.replaceFirstChar { it.uppercaseChar() }
    }

    interface onItemSelection {
        fun onItemSelection(isChecked: Boolean, typeId: Int, subTypeId: Int?,classification:String?)
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolderWarningType {
            val view: ListItemWarningTypeBinding = ListItemWarningTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderWarningType(view)
        }
    }
}
