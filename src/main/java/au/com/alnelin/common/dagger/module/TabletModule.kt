package au.com.alnelin.common.dagger.module

import dagger.Module

/**
 * The legacy ApplicationComponent's tablet module; the component reads the tablet flag from the
 * isTablet resource, as the screens do.
 */
@Module
class TabletModule
