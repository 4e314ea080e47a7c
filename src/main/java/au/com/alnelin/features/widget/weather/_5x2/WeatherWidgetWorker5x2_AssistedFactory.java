package au.com.alnelin.features.widget.weather._5x2;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Hilt's worker factory uses this to build the 5x2 worker, passing the Context and
 * WorkerParameters at run time.
 */
@AssistedFactory
public interface WeatherWidgetWorker5x2_AssistedFactory extends WorkerAssistedFactory<WeatherWidgetWorker5x2> {
}
