/*
 * Shows the app's menu tabs as a list that the user reorders by dragging. The adapter is built
 * from the menu list MenuUtils derives from preferences and also gets the preference service. A
 * SimpleItemTouchHelperCallback wraps the adapter so an ItemTouchHelper drives moves, and the
 * adapter calls back through onDragStarted to start a drag from a row. Injection runs in onCreate
 * and again in onViewCreated.
 */
package au.com.alnelin.features.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;
import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.base.AbstractFragment;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.utils.MenuUtils;
import au.com.alnelin.common.widget.recycler.helper.SimpleItemTouchHelperCallback;
import au.com.alnelin.features.settings.general.TabOrderAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

/**
 * Acts as the adapter's drag-start listener, forwarding each request to the ItemTouchHelper.
 */
public class TabOrderFragment extends AbstractFragment implements TabOrderAdapter.OnDragStartListener {

    private static final String TAG = "TabOrderFragment";

    /**
     * Empty arguments Bundle, so getArguments() is non-null.
     */
    public static TabOrderFragment newInstance() {
        Bundle args = new Bundle();

        TabOrderFragment fragment = new TabOrderFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Inject
    public PreferenceService prefs;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Unbinder unbinder;

    private TabOrderAdapter adapter;

    /**
     * Created in onViewCreated. A drag request before then would find it null.
     */
    protected ItemTouchHelper itemTouchHelper;

    /**
     * Injects early so prefs is available before the view is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlneLinApplication.getInstance().getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Assumes the host is an AppCompatActivity with a support action bar, for setting the
        // title.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setTitle(getString(R.string.settings_tab_order));
        return view;
    }

    /**
     * Does nothing. The list is built directly from preferences in onViewCreated.
     */
    @Override
    protected void loadData(boolean withAnimation, boolean isRefresh) {
    }

    public void refreshContent() {
    }

    public void clearContent() {

    }

    /**
     * Injects again, then builds the adapter from the current menu list. The touch helper must be
     * attached after the adapter is set so it can route moves to it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AlneLinApplication.getInstance().getComponent().inject(this);

        // Setup
        adapter = new TabOrderAdapter(this, prefs, MenuUtils.INSTANCE.getMenuList(prefs));

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The callback forwards drag and swipe events to the adapter.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Clears the bound RecyclerView after the base teardown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called by the adapter, for example from a drag handle, to start dragging that row at once.
     */
    @Override
    public void onDragStarted(RecyclerView.ViewHolder holder) {
        itemTouchHelper.startDrag(holder);
    }

}
