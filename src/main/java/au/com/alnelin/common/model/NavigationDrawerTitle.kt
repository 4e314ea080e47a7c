/*
 * Title-only drawer entry: both icon ids are zero and there is no activity class.
 */
package au.com.alnelin.common.model

class NavigationDrawerTitle(titleResId: Int) : NavigationDrawer(
    iconResId = 0,
    iconSelectedResId = 0,
    titleResId = titleResId,
    activityClass = null
)
