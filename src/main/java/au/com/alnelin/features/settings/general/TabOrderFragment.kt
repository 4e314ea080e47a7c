/*
 * Hosts the tab-order editor: it loads the stored tab list and shows it through a TabOrderAdapter
 * in a vertical RecyclerView, where rows can be dragged through an ItemTouchHelper. The fragment
 * is its adapter's OnDragStartListener, so a press on a row handle comes back here and is handed
 * to the helper's startDrag. Injection in onCreate must run before onViewCreated reads
 * preferenceService.
 */
package au.com.alnelin.features.settings.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.utils.MenuUtils
import au.com.alnelin.common.widget.recycler.helper.SimpleItemTouchHelperCallback
import au.com.alnelin.databinding.FragmentTabOrderBinding
import javax.inject.Inject

class TabOrderFragment : AbstractFragment<Any>(), TabOrderAdapter.OnDragStartListener {

    private var _binding: FragmentTabOrderBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView has set _binding.
     */
    private val binding: FragmentTabOrderBinding get() = checkNotNull(_binding)
    /**
     * Stays null until onViewCreated builds it, so drag requests that arrive before then are
     * ignored.
     */
    private var mItemTouchHelper: ItemTouchHelper? = null

    @Inject
    lateinit var preferenceService: PreferenceService

    companion object {

        // ────────── Values or Objects ──────────

        private val TAG = TabOrderFragment::class.java.simpleName

        // ────────── public Methods ──────────

        fun newInstance(): TabOrderFragment {
            // The arguments are an empty Bundle; nothing here reads them back.
            val args = Bundle()
            val fragment = TabOrderFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun loadData(withAnimation: Boolean, isRefresh: Boolean) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AlneLinApplication.instance.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTabOrderBinding.inflate(inflater, container, false)

        // A null activity gives a null action bar and no title, while a host that is not an
        // AppCompatActivity makes the cast throw.
        val actionBar = (activity as AppCompatActivity?)?.supportActionBar
        actionBar?.title = getString(R.string.text_menu_tab_order)

        return binding.root
    }

    override fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {
        mItemTouchHelper?.startDrag(viewHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //get current menu list
        val menuList = MenuUtils.getMenuList(preferenceService)

        // The adapter gets the same list instance it later reorders and saves, so nothing has to
        // be copied back here.
        val adapter = TabOrderAdapter(this, preferenceService, menuList)
        val layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        val callback = SimpleItemTouchHelperCallback(adapter)
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper!!.attachToRecyclerView(binding.recyclerView)
    }

}
