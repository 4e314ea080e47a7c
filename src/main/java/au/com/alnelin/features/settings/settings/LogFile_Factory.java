/*
 * Dagger Factory for LogFile, whose get method is what the dependency graph calls.
 */
package au.com.alnelin.features.settings.settings;

import dagger.internal.Factory;

public final class LogFile_Factory implements Factory<LogFile> {
  @Override
  public final LogFile get() {
    throw null;
  }
}
