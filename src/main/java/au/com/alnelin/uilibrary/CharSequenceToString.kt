/*
 * An RxJava Function that maps each CharSequence to its String form.
 */
package au.com.alnelin.uilibrary

import io.reactivex.rxjava3.functions.Function

class CharSequenceToString : Function<CharSequence, String> {
    override fun apply(t: CharSequence): String {
        return t.toString()
    }
}
