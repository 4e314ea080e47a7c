/*
 * Turns results and errors from graph loading into calls on the presenter's view, one handler per
 * kind. Every branch reads presenter.view at call time and leaves the UI untouched when it is
 * null, but it still returns Unit. Kind 0 shows a graph model and 1 shows the empty state. Kind 2
 * reports an error through GraphsView, while 3 and all unlisted kinds report it through
 * BaseLoadingView. Kind 4 hides loading, and 5 shows info together with the graph type lists.
 */
package unnamed;

import au.com.alnelin.common.base.BaseLoadingView;
import au.com.alnelin.features.graphs.GraphsPresenter;
import au.com.alnelin.features.graphs.GraphsView;
import au.com.alnelin.features.usecase.GraphUiModel;
import au.com.alnelin.features.usecase.GraphWeatherInformationResponse;

import com.alnelin.api.models.Info;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class GraphsResultHandler implements Function1 {

    public final int kind;
    public final GraphsPresenter presenter;

    public GraphsResultHandler(final GraphsPresenter presenter, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(final Object result) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // The argument must be a Disposable or the cast throws; when a view is set, only its
            // loading indicator is hidden.
            case 4: {
                final Disposable disposable = (Disposable)result;
                final GraphsView graphsView = (GraphsView)presenter.view;
                if (graphsView != null) {
                    graphsView.hideLoading();
                }
                return unit;
            }
            case 5: {
                final GraphWeatherInformationResponse graphWeatherInformationResponse = (GraphWeatherInformationResponse)result;
                // A null response fails here with NullPointerException, before any view check.
                graphWeatherInformationResponse.getClass();
                final GraphsView graphsView = (GraphsView)presenter.view;
                if (graphsView != null) {
                    final Info info = graphWeatherInformationResponse.info;
                    final List observationalGraphTypeList = graphWeatherInformationResponse.observationalGraphTypeList;
                    // Null lists become EmptyList, so showInfo never gets a null list; e.g.
                    // observational null and forecast [A, B] give showInfo(info, [], [A, B],
                    // keys). info itself is passed through even if null.
                    final List emptyList = EmptyList.INSTANCE;
                    final List observationalTypes = observationalGraphTypeList == null ? emptyList : observationalGraphTypeList;
                    final List forecastGraphTypeList = graphWeatherInformationResponse.forecastGraphTypeList;
                    final List forecastTypes = forecastGraphTypeList == null ? emptyList : forecastGraphTypeList;
                    final List graphKeyTypeList = graphWeatherInformationResponse.graphKeyTypeList;
                    graphsView.showInfo(info, observationalTypes, forecastTypes, graphKeyTypeList != null ? graphKeyTypeList : emptyList);
                }
                return unit;
            }
            default: {
                final Throwable error = (Throwable)result;
                error.getClass();
                final BaseLoadingView baseLoadingView = (BaseLoadingView)presenter.view;
                if (baseLoadingView != null) {
                    baseLoadingView.showError(error);
                }
                return unit;
            }
            // Same effect as the default branch: the error goes to the view typed as
            // BaseLoadingView, whereas kind 2 calls showError on it typed as GraphsView.
            case 3: {
                final Throwable error = (Throwable)result;
                error.getClass();
                final BaseLoadingView baseLoadingView = (BaseLoadingView)presenter.view;
                if (baseLoadingView != null) {
                    baseLoadingView.showError(error);
                }
                return unit;
            }
            case 2: {
                final Throwable error = (Throwable)result;
                error.getClass();
                final GraphsView graphsView = (GraphsView)presenter.view;
                if (graphsView != null) {
                    graphsView.showError(error);
                }
                return unit;
            }
            case 1: {
                // The list's contents are not checked: any list, even a non-empty one, leads to
                // showEmpty.
                final List graphs = (List)result;
                final GraphsView graphsView = (GraphsView)presenter.view;
                if (graphsView != null) {
                    graphsView.showEmpty();
                }
                return unit;
            }
            case 0: {
                final GraphUiModel graphUiModel = (GraphUiModel)result;
                final GraphsView graphsView = (GraphsView)presenter.view;
                if (graphsView != null) {
                    // The null check on the model happens only when a view is set, so with no view
                    // a null model passes without error.
                    graphUiModel.getClass();
                    graphsView.showGraphUi(graphUiModel);
                }
                return unit;
            }
        }
    }
}
