/*
 * Splash view contract that adds nothing to BaseView.
 */
package au.com.alnelin.features.splash

import au.com.alnelin.common.base.BaseView

interface SplashView : BaseView
