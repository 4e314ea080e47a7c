package au.com.alnelin.features.widget.weather._2x1;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Hilt's worker factory uses this to build the 2x1 worker, passing the Context and
 * WorkerParameters at run time.
 */
@AssistedFactory
public interface WeatherWidgetWorker2x1_AssistedFactory extends WorkerAssistedFactory<WeatherWidgetWorker2x1> {
}
