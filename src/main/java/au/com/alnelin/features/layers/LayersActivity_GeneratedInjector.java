/*
 * Single-method interface through which LayersActivity's Hilt component injects its fields.
 */
package au.com.alnelin.features.layers;

public interface LayersActivity_GeneratedInjector {
    void inject(LayersActivity layersActivity);
}
