/*
 * Shows a tide graph with its labels for the current location, limited to one day and ignoring
 * touches. onViewCreated injects the presenter and location provider, binds the views and attaches
 * the presenter. Each onResume then calls refresh, which asks the presenter to load data.
 * showGraph receives the tide graph and the sunrise/sunset forecast to draw. A tap on the labels
 * is forwarded to the listener inherited from AbstractFragment, and onDestroyView releases the
 * views and detaches the presenter.
 */
package au.com.alnelin.features.tides;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import au.com.alnelin.R;
import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.base.AbstractFragment;
import au.com.alnelin.common.graphs.GenericGraph;
import au.com.alnelin.common.graphs.GenericGraphLabels;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.model.Graph;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnelin.api.models.Location;
import com.alnelin.api.models.weather.forecast.Forecast;
import com.alnelin.api.models.weather.forecast.ForecastDay;
import com.alnelin.api.models.weather.forecast.entries.SunriseSunsetForecastDayEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import unnamed.RefreshablePage;
import unnamed.TidesGraphPresenter;
import unnamed.TidesGraphView;

public class TidesGraphFragment extends AbstractFragment<TidesFragment.IWeather> implements TidesGraphView, RefreshablePage {

    @BindView(R.id.graph)
    GenericGraph mGraphView;
    @BindView(R.id.measurements)
    GenericGraphLabels mLabelsView;

    @Inject
    public TidesGraphPresenter presenter;

    @Inject
    public LocationProvider locationProvider;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tides_graph, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come first: presenter and locationProvider stay null until it runs, and
        // both are used just below and in refresh.
        AlneLinApplication.getInstance()
                .getComponent()
                .inject(this);

        // Binding comes before the listener setup because mLabelsView is only set once
        // ButterKnife.bind has run.
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);

        mLabelsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGraphClicked();
            }
        });
    }


    @Override
    protected void loadData(boolean withAnimation, boolean isRefresh) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, mGraphView and mLabelsView are null, which is why redraw checks for null.
        unbinder.unbind();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void redraw() {
        if (mGraphView != null) mGraphView.invalidate();
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void showGraph(Graph tide, Forecast<ForecastDay<SunriseSunsetForecastDayEntry>> sunrisesunset) {
        // The list is never null. A missing or empty tide graph leaves it empty, while a null
        // forecast is passed on as null.
        List<Graph> graphs = new ArrayList<>();

        if (null != tide && tide.hasData()) {
            graphs.add(tide);
        }

        // These graph settings are applied again on every showGraph call: one day shown, and the
        // background and data highlight turned off.
        mGraphView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mGraphView.setShowBackground(false);
        mGraphView.setShowDataHighlight(false);
        mGraphView.setMaxDaysToShow(1);
        // Swallow all touches so the graph stays static
        mGraphView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        mGraphView.setGraphData(graphs, sunrisesunset != null ? Arrays.asList(sunrisesunset.getDays()) : null);
        mLabelsView.setGraphData(graphs);
    }


    @Override
    public void refresh() {
        // Without a current location nothing is requested, and the graph keeps whatever it last
        // showed.
        Location location = locationProvider.getCurrentLocation();
        if (location != null) {
            presenter.loadData(location, false);
        }
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void reset() {

    }

    @Override
    public String toString() {
        return "TidesGraphFragment";
    }


}
