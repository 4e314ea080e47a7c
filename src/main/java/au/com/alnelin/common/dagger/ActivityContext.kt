package au.com.alnelin.common.dagger

import javax.inject.Qualifier

/** An annotation for we need to access an activity scope `Context` object.  */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityContext
