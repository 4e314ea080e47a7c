/*
 * RxJava Action that, when run, asks one of five presenters, picked by classId, to fetch or load
 * graph data, passing the same four stored values to each.
 */
package unnamed;

import au.com.alnelin.common.base.BasePresenter;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.features.rainfall.RainfallPresenter;
import au.com.alnelin.features.swell.SwellPresenter;
import au.com.alnelin.features.uv.UvPresenter;
import au.com.alnelin.features.weather.WeatherPresenter;
import au.com.alnelin.features.wind.WindPresenter;

import com.alnelin.api.models.weather.Weather;

import io.reactivex.functions.Action;

public final class PresenterRunnable implements Action {
	public final int classId;
	public final BasePresenter presenter;
	public final LocationProvider provider;
	public final Weather weather;
	public final boolean flag;
	/**
	 * Nullable Boolean forwarded to the presenter as stored, unlike flag, which is a primitive and
	 * cannot be null.
	 */
	public final Boolean optionalFlag;

	public PresenterRunnable(BasePresenter presenter, LocationProvider provider, Weather weather, boolean flag, Boolean optionalFlag, int classId) {
		this.classId = classId;
		this.presenter = presenter;
		this.provider = provider;
		this.weather = weather;
		this.flag = flag;
		this.optionalFlag = optionalFlag;
	}

	@Override
	public final void run() {
		// The stored presenter must be of the type the id expects, or run throws
		// ClassCastException; ids 0 to 3 map to the rainfall, swell, UV and weather presenters,
		// and every other id to WindPresenter.
		switch(this.classId) {
		case 0:
			((RainfallPresenter)this.presenter).loadGraphs(this.provider, this.weather, this.flag, this.optionalFlag);
			break;
		case 1:
			((SwellPresenter)this.presenter).fetchGraphs(this.provider, this.weather, this.flag, this.optionalFlag);
			break;
		case 2:
			((UvPresenter)this.presenter).fetchGraphData(this.provider, this.weather, this.flag, this.optionalFlag);
			break;
		case 3:
			((WeatherPresenter)this.presenter).fetchGraphs(this.provider, this.weather, this.flag, this.optionalFlag);
			break;
		default:
			((WindPresenter)this.presenter).fetchGraphData(this.provider, this.weather, this.flag, this.optionalFlag);
		}

	}
}
