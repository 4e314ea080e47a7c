package au.com.alnelin.features.graphs

/**
 * Callbacks of SaveGraphsBottomDialog, implemented by GraphsFragment.
 */
interface SaveGraphsBottomDialogListener {
    fun onSaveConfiguration(
        title: String,
        isDefault: Boolean,
        defaultScreenName: String?,
        destinationLabel: String?,
        isFromSettings: Boolean,
        isEdit: Boolean
    )

    fun showScreenPicker()

    fun showMultipleChoice()

    fun openSubscriptionPlans()
}
