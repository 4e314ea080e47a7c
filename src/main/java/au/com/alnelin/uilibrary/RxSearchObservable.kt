package au.com.alnelin.uilibrary

import android.widget.TextView
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.core.Observable

/**
 * Search text as a stream.
 */
class RxSearchObservable {
    companion object {
        /**
         * The field's text after each change; the text already there when subscribing is not sent.
         */
        fun fromView(textView: TextView): Observable<String> =
            textView.textChanges().skipInitialValue().map { it.toString() }
    }
}
