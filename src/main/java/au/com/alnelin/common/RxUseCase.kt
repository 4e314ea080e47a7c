/*
 * A memberless interface that types a use case by its Params and Result.
 */
package au.com.alnelin.common

interface RxUseCase<in Params, out Result>
