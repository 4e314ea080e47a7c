/*
 * Lists the user's notifications, removes rows on swipe and offers a button that opens the
 * create-notification screen in SettingsActivity. The presenter is injected in onViewCreated,
 * attached in onStart and onViewStateRestored, and detached in onStop. Loads are requested with
 * the country code from DataFacade defaults, and results return through showNotifications or
 * onError. The size of the result decides whether the list group is visible and which label the
 * create button shows.
 */
package au.com.alnelin.features.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;
import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.base.AbstractFragment;
import au.com.alnelin.common.services.DataFacade;
import au.com.alnelin.common.widget.SimpleDividerItemDecoration;
import au.com.alnelin.common.widget.recycler.helper.SwipeToDeleteCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnelin.api.models.Notification;

import java.util.List;

import javax.inject.Inject;

import unnamed.NotificationsAdapter;
import unnamed.NotificationsPresenter;
import unnamed.NotificationsView;

public class NotificationsFragment extends AbstractFragment<NotificationsView> implements
    NotificationsAdapter.Listener, NotificationsView {

    /**
     * SettingsActivity looks this fragment up and replaces it under this tag.
     */
    public static final String fragmentTag = NotificationsFragment.class.getSimpleName();

    private static final String TAG = fragmentTag;

    NotificationsAdapter adapter;

    @BindView( R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView( R.id.progressBar)
    ProgressBar progressBar;

    @BindView( R.id.buttonCreateNotification)
    AppCompatButton buttonCreateNotification;

    @BindView( R.id.textViewCreateNotificationMessage)
    TextView textViewCreateNotificationMessage;

    @BindView( R.id.group )
    Group group;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Null until onViewCreated injects it. onStart and onViewStateRestored both run after
     * onViewCreated, so their attachView calls find it set.
     */
    @Inject public
    NotificationsPresenter presenter;

    public static NotificationsFragment newInstance() {

        Bundle args = new Bundle();

        NotificationsFragment fragment = new NotificationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.fragment_notifications, container, false);
        unbinder = ButterKnife.bind(this, view);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setTitle("Notification");

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with detachView in onStop, so the presenter is reattached each time the fragment
        // becomes visible again.
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection here must come before onViewStateRestored and onStart, which attach the
        // presenter.
        AlneLinApplication.getInstance().getComponent().inject(this);

        adapter = new NotificationsAdapter(getContext(),this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        SimpleDividerItemDecoration dividerItemDecoration = new SimpleDividerItemDecoration(getContext());
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        layoutManager.setOrientation( DividerItemDecoration.VERTICAL );

        mRecyclerView.setAdapter(adapter);

        // Swipes are handed to the adapter through this callback; the ItemTouchHelper wires it to
        // the list.
        SwipeToDeleteCallback swipeTouchHelper = new SwipeToDeleteCallback(adapter);
        new ItemTouchHelper(swipeTouchHelper).attachToRecyclerView(mRecyclerView);

        buttonCreateNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click does nothing when the host is not SettingsActivity or the fragment has
                // no activity, because instanceof is false for null.
                if (getActivity() instanceof SettingsActivity)
                    ((SettingsActivity)getActivity()).showCreateNotificationFragment();
            }
        });
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        presenter.attachView(this);
        loadNotifications();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading again on every resume refreshes the list, for example after coming back from the
        // create screen.
        loadNotifications();
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setTitle("Notification");
    }

    @Override
    protected void loadData(boolean withAnimation, boolean isRefresh) {
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detachView();
    }

    @Override
    public void onViewDetached() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @Override
    public void loadNotifications() {
        // The country code comes from the shared DataFacade defaults at the moment of the call.
        presenter.loadNotifications(DataFacade.getInstance().defaults.getCountryCode());
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }


    @Override
    public void onError(Throwable e) {
        // INVISIBLE keeps the progress bar's space in the layout, unlike GONE in
        // showNotifications.
        progressBar.setVisibility(View.INVISIBLE);
        super.showError(e);
    }

    @Override
    public void showNotifications(List<Notification> notificationsResult) {
        progressBar.setVisibility(View.GONE);

        // A non-empty result shows the group, gives the button the create_new_location_alert label
        // and fills the adapter. An empty one hides the group and uses the create_notification
        // label, and leaves the adapter untouched.
        if (notificationsResult.size() > 0) {
            group.setVisibility(View.VISIBLE);
            buttonCreateNotification.setText(R.string.create_new_location_alert);
            adapter.setNotifications(notificationsResult);
        } else {
            group.setVisibility(View.GONE);
            buttonCreateNotification.setText(R.string.create_notification);
        }
    }

    @Override
    public void onNotificationDeleted(String id, int itemCount) {
        // The delete request goes out for every call. When the count passed is zero or less, the
        // screen switches to the empty state right away, without waiting for a reload.
        presenter.deleteNotification(id);

        if (itemCount <= 0) {
            group.setVisibility(View.GONE);
            buttonCreateNotification.setText(R.string.create_notification);
        }
    }
}
