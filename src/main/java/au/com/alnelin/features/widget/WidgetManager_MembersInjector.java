/*
 * Injects three use cases into a WidgetManager: weather data, last known location and get-or-fetch
 * location. On every call, injectMembers resolves the three providers in that order and hands each
 * result to its static injector, which assigns the matching WidgetManager field directly. Because
 * the static injectors take plain values, they can also set a field without any provider.
 */
package au.com.alnelin.features.widget;

import au.com.alnelin.features.usecase.LastLocationUseCase;
import au.com.alnelin.features.usecase.WeatherDataUseCase;
import au.com.alnelin.features.widget.location.GetOrFetchLocationUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WidgetManager_MembersInjector implements MembersInjector<WidgetManager> {
  @Override
  public void injectMembers(WidgetManager instance) {
    // If one provider throws, its field and every field after it keep their earlier values, since
    // each assignment runs in turn.
    injectWeatherDataUseCase(instance, weatherDataUseCaseProvider.get());
    injectLastLocationUseCase(instance, lastLocationUseCaseProvider.get());
    injectGetOrFetchLocationUseCase(instance, getOrFetchLocationUseCaseProvider.get());
  }

  private Provider<WeatherDataUseCase> weatherDataUseCaseProvider;

  private Provider<LastLocationUseCase> lastLocationUseCaseProvider;

  private Provider<GetOrFetchLocationUseCase> getOrFetchLocationUseCaseProvider;

  /**
   * Only stores the providers; each is read once per injectMembers call, never here.
   */
  public WidgetManager_MembersInjector(
      Provider<WeatherDataUseCase> weatherDataUseCaseProvider,
      Provider<LastLocationUseCase> lastLocationUseCaseProvider,
      Provider<GetOrFetchLocationUseCase> getOrFetchLocationUseCaseProvider) {
    this.weatherDataUseCaseProvider = weatherDataUseCaseProvider;
    this.lastLocationUseCaseProvider = lastLocationUseCaseProvider;
    this.getOrFetchLocationUseCaseProvider = getOrFetchLocationUseCaseProvider;
  }

  public static void injectWeatherDataUseCase(WidgetManager instance,
      WeatherDataUseCase weatherDataUseCase) {
    instance.weatherDataUseCase = weatherDataUseCase;
  }

  public static void injectLastLocationUseCase(WidgetManager instance,
      LastLocationUseCase lastLocationUseCase) {
    instance.lastLocationUseCase = lastLocationUseCase;
  }

  public static void injectGetOrFetchLocationUseCase(WidgetManager instance,
      GetOrFetchLocationUseCase getOrFetchLocationUseCase) {
    instance.getOrFetchLocationUseCase = getOrFetchLocationUseCase;
  }
}
