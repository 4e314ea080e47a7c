/*
 * Single-method interface through which MappingActivity's Hilt component injects its fields.
 */
package au.com.alnelin.features.mapping;

public interface MappingActivity_GeneratedInjector {
    void inject(MappingActivity mappingActivity);
}
