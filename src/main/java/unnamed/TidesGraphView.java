package unnamed;

import au.com.alnelin.common.base.BaseView;
import au.com.alnelin.common.model.Graph;

import com.alnelin.api.models.weather.forecast.Forecast;
import com.alnelin.api.models.weather.forecast.ForecastDay;
import com.alnelin.api.models.weather.forecast.entries.SunriseSunsetForecastDayEntry;

/**
 * Screen contract of the older one-day tide graph page (TidesGraphFragment).
 */
public interface TidesGraphView extends BaseView {
  void showGraph(Graph tide, Forecast<ForecastDay<SunriseSunsetForecastDayEntry>> sunrisesunset);

  void redraw();

  void onError(Throwable t);

  void showProgress();

  void hideProgress();
}
