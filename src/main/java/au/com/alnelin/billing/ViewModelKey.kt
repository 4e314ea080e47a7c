package au.com.alnelin.billing

import dagger.MapKey

/** Annotation class required for ViewModel class-map  */
@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey
