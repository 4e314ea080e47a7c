/*
 * Updates a DialogFragmentNavigator's e and g as fragments attach, using each attached fragment's
 * tag as the key.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

class DialogFragmentAttachListener(
    val navigator: DialogFragmentNavigator
) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // f is passed to the lifecycle's a only if the tag was in e, while g loses the tag either
        // way.
        if (navigator.e.remove(fragment.tag)) {
            fragment.lifecycle.a(navigator.f)
        }

        navigator.g.remove(fragment.tag)
    }

}
