package au.com.alnelin.inlinemaps

import androidx.fragment.app.Fragment

/**
 * Base of the inline maps fragments; it has no members to inject.
 */
abstract class BaseFragment : Fragment()
