package au.com.alnelin.billing

import dagger.MapKey
import kotlin.reflect.KClass

/** Annotation class required for ViewModel class-map  */
@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey(val value: KClass<*>)
