/*
 * Inflates the toggle button group layout into itself and disposes its disposeBag when detached
 * from the window; it has no other behaviour of its own.
 */
package au.com.alnelin.customweatheralert.ui.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.customweatheralert.databinding.ViewToggleButtonGroupBinding

class ToggleButtonGroupView(context: Context) : ConstraintLayout(context) {

    val disposeBag = DisposeBag()

    private val binding: ViewToggleButtonGroupBinding =
        ViewToggleButtonGroupBinding.inflate(LayoutInflater.from(context), this, true)


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeBag.dispose()
    }

}
