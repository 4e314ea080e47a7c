/*
 * Dagger module interface with an empty body, so it contributes no bindings.
 */
package au.com.alnelin.features.graphs;

@dagger.Module
public interface DefaultGraphLocationChangeWorker_HiltModule {
}
