/*
 * Supplies RxJava's Android main-thread Scheduler, so work scheduled or observed on it runs on the
 * UI thread's looper.
 */
package au.com.alnelin.common.dagger.module;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ApplicationModule_ProvideSchedulerFactory implements Factory<Scheduler> {
  @Override
  public final Scheduler get() {
    return AndroidSchedulers.mainThread();
  }

  public static final class InstanceHolder {
  }
}
