/*
 * Shows a single-choice list of countries whose labels and int values come from two resource
 * arrays, matched by position. The host activity becomes the listener in onAttach if it implements
 * IChooseCountry. A DialogClickHandler built with the values array and this fragment handles each
 * tap.
 */
package au.com.alnelin.common.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import au.com.alnelin.R
import unnamed.DialogClickHandler

class SelectCountryDialog : DialogFragment() {

    internal var listener: IChooseCountry? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement IChooseCountry leaves listener null instead of failing
        // the attach.
        listener = try {
            context as IChooseCountry
        } catch (classCastException: ClassCastException) {
            null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.MyDialog))
        val entries = resources.getStringArray(R.array.select_country_entries) as Array<CharSequence>?
        val values = resources.getIntArray(R.array.select_country_values)
        // Item 0 starts checked. Choosing an item closes the dialog and reports the country.
        builder.setTitle(requireActivity().resources.getString(R.string.select_country_dialog_title))
                .setSingleChoiceItems(entries, 0, DialogClickHandler(3, values, this)).create()

        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    companion object

    interface IChooseCountry {
        fun onCountrySelected(countryId: Int)
    }
}
