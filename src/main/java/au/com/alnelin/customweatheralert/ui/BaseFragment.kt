package au.com.alnelin.customweatheralert.ui

import androidx.fragment.app.Fragment

/**
 * Base of the custom weather alert fragments; it has no members to inject.
 */
abstract class BaseFragment : Fragment()
