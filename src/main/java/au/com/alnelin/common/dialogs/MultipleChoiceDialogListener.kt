/*
 * Host callback for MultipleChoiceDialog that receives the selected option as a String.
 */
package au.com.alnelin.common.dialogs

interface MultipleChoiceDialogListener {
    fun onOptionSelected(choice: String)
}
