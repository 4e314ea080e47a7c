/*
 * Declares a Dagger map-key annotation whose class value keys entries in a map of ViewModel
 * providers.
 */
package au.com.alnelin.common.dagger.viewmodel

import dagger.MapKey
import kotlin.reflect.KClass

@Target(
    AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.FUNCTION
)
@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey(val value: KClass<*>)
