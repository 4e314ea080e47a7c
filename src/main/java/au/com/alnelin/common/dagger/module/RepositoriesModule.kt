/*
 * Dagger module with no bindings, so including it adds nothing to the graph.
 */
package au.com.alnelin.common.dagger.module

import dagger.Module

@Module
interface RepositoriesModule {

}
