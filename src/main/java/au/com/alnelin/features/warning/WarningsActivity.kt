/*
 * Hosts WarningsFragment in the master placeholder and handles up and back navigation. It opens
 * the main screen when this activity is alone in its task.
 */
package au.com.alnelin.features.warning

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import au.com.alnelin.R
import au.com.alnelin.features.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WarningsActivity : Hilt_WarningsActivity() {


    /**
     * Returns true without inflating any items, which still lets the menu be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The home button behaves exactly like back, and every item is reported as handled.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (isTaskRoot) {
            startActivity(MainActivity.createRootIntent(this))
        }
        finish()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance gets its fragment back from the FragmentManager, so adding another
        // here would duplicate it.
        if (savedInstanceState == null) {
            val fragment = WarningsFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.master_fragment_placeholder, fragment, "WarningsFragment")
                .commit()
        }
    }
}
