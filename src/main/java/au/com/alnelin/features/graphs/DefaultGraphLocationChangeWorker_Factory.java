/*
 * Declares an empty final class whose body holds no members.
 */
package au.com.alnelin.features.graphs;

public final class DefaultGraphLocationChangeWorker_Factory {
}
