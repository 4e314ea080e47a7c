package au.com.alnelin.features.widget.weather._3x2;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Hilt's worker factory uses this to build the 3x2 worker, passing the Context and
 * WorkerParameters at run time.
 */
@AssistedFactory
public interface WeatherWidgetWorker3x2_AssistedFactory extends WorkerAssistedFactory<WeatherWidgetWorker3x2> {
}
