package au.com.alnelin.features.settings.weather_warning

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.databinding.ListItemWarningSubtypeBinding

import com.alnelin.api.models.warnings.WarningType

class ViewHolderWarningSubType(private val binding: ListItemWarningSubtypeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private var listener: ViewHolderWarningType.onItemSelection? = null
    private var warningType: WarningType? = null

    @SuppressLint("DefaultLocale")
    fun setData(warning: WarningType?, noWarningSeverityList: List<WarningType>, position: Int) {
        val imageResourceId: Int = if (warning != null) {
            val subType: String = warning.warningSeverityLevels[position].code
            binding.textViewName.text = "${subType.capitalize()} Warning"
            warningType = warning
            itemView.context.resources.getIdentifier(
                "ic_warning_" + warning.warningSeverityLevels[position].code, "drawable",
                itemView.context.packageName
            )

        } else {
            binding.textViewName.text = noWarningSeverityList[position].name
            warningType = noWarningSeverityList[position]
            ResourceUtils.getDrawableId(
                itemView.context, "ic_warning_$$", warningType?.classification.toString()
            )
        }
        if (imageResourceId != 0) {
            binding.imageViewIcon.visibility = View.VISIBLE
            binding.imageViewIcon.setImageResource(imageResourceId)
        } else {
            binding.imageViewIcon.visibility = View.GONE
        }
    }

    fun setListner(listener: ViewHolderWarningType.onItemSelection) {
        this.listener = listener

        binding.constraintLayout.setOnClickListener {
            val warning = warningType
            if (warning != null) {
                binding.checkBox.isChecked = !binding.checkBox.isChecked
                if(warning.warningSeverityLevels.isNullOrEmpty()){
                    listener.onItemSelection(binding.checkBox.isChecked, warning.id,null,warning.classification.toString())
                }else{
                    listener.onItemSelection(binding.checkBox.isChecked, warning.id, warning.warningSeverityLevels[absoluteAdapterPosition].id,warning.classification.toString())
                }
            }
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup?): ViewHolderWarningSubType {
            val binding = ListItemWarningSubtypeBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
            return ViewHolderWarningSubType(binding)
        }
    }
}
