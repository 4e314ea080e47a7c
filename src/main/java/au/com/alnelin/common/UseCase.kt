/*
 * A memberless interface, like RxUseCase, that marks a use case's Params and Result.
 */
package au.com.alnelin.common

interface UseCase<in Params, out Result>
