package au.com.alnelin.common.dagger

import javax.inject.Scope

/** A scope annotation for objects tied to an Activity's lifetime.  */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
