/*
 * Function that turns a Location into a weather data request. It builds WeatherDataParams holding
 * only that location, with every other argument null or false, and returns the result of executing
 * the presenter's weather data use case with it.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.usecase.WeatherDataParams;
import au.com.alnelin.features.widget.uv.UvWidgetPresenter;

import kotlin.jvm.functions.Function1;

public final class UvWeatherFetcher implements Function1 {
   public final UvWidgetPresenter presenter;
   public final int type;


   @Override
   public final Object invoke(Object value) {
      WeatherDataParams params;
      // All three type branches are identical, so type has no effect on the request that is sent.
      switch(this.type) {
      case 0: {
         Location location = (Location)value;
         // value must be a Location. The nulls and falses are identical in every
         // branch and must be kept in step if one changes.
         params = new WeatherDataParams(location, null, null, false, false, null, null, null, false, false);
         // The use case is fetched from the presenter on each call, so whichever one the presenter
         // holds at that moment is executed.
         return this.presenter.getWeatherDataUseCase().execute(params);
      }
      case 1: {
         Location location = (Location)value;
         params = new WeatherDataParams(location, null, null, false, false, null, null, null, false, false);
         return this.presenter.getWeatherDataUseCase().execute(params);
      }
      default: {
         Location location = (Location)value;
         params = new WeatherDataParams(location, null, null, false, false, null, null, null, false, false);
         return this.presenter.getWeatherDataUseCase().execute(params);
      }
      }
   }

   public UvWeatherFetcher(UvWidgetPresenter presenter, int type) {
      this.type = type;
      this.presenter = presenter;
   }
}
