/*
 * Handles results delivered to a WarningsPresenter. Kind 0 shows a loaded warnings array, kind 1
 * and kinds above 2 show an error, and kind 2 records the chosen warning in user properties and
 * then opens its detail. Each branch rejects a null argument with NullPointerException before
 * touching the view. The presenter's view may be null, in which case nothing is shown, and every
 * branch returns Unit.
 */
package unnamed;

import au.com.alnelin.common.base.BaseLoadingView;
import au.com.alnelin.common.base.BasePresenter;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.features.warning.WarningsPresenter;
import au.com.alnelin.features.warning.WarningsView;

import com.au.alnelin.Tracking;
import com.au.alnelin.UserProperties;
import com.alnelin.api.models.warnings.Warning;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class WarningsResultHandler implements Function1 {
    public final WarningsPresenter presenter;

    public final int kind;

    public WarningsResultHandler(WarningsPresenter warningsPresenter, int kind) {
        this.kind = kind;
        this.presenter = warningsPresenter;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit g = Unit.INSTANCE;
        // Held as BasePresenter to reach its view, locationProvider and tracking fields.
        BasePresenter basePresenter = this.presenter;
        switch (this.kind) {
            case 0: {
                Warning[] warnings = (Warning[])p0;
                warnings.getClass();
                WarningsView warningsView = (WarningsView)basePresenter.view;
                if (warningsView != null) {
                    // The view gets a fixed-size list over a copy of the array, so later writes to
                    // the original array do not reach it.
                    warningsView.showWarnings(Arrays.asList(Arrays.copyOf(warnings, warnings.length)));
                }
                return g;
            }
            case 1: {
                Throwable error = (Throwable)p0;
                error.getClass();
                // The view is cast to WarningsView, though only BaseLoadingView's showError is
                // called.
                BaseLoadingView loadingView = (WarningsView)basePresenter.view;
                if (loadingView != null) {
                    loadingView.showError(error);
                }
                return g;
            }
            case 2: {
                Warning warning = (Warning)p0;
                // The warning, its name and its type's name must all be non-null, or a
                // NullPointerException is thrown before any property is set.
                warning.getClass();
                String name = warning.getName();
                name.getClass();
                String typeName = warning.getWarningType().getName();
                typeName.getClass();
                Locale locale = Locale.getDefault();
                locale.getClass();
                String lowerCase = typeName.toLowerCase(locale);
                lowerCase.getClass();
                LocationProvider locationProvider = basePresenter.locationProvider;
                UserProperties properties;
                // Falls back to an empty UserProperties when there is no location provider, so the
                // warning fields are set either way.
                if (locationProvider != null) {
                    properties = locationProvider.buildUserProperties();
                }
                else {
                    properties = new UserProperties();
                }
                properties.setWarning(name);
                properties.setWarningType(lowerCase);
                // updateUserProperties is called statically, and the tracking field only decides
                // whether it runs.
                if (basePresenter.tracking != null) {
                    Tracking.updateUserProperties(properties);
                }
                WarningsView warningsView = (WarningsView)basePresenter.view;
                if (warningsView != null) {
                    // The detail opens whether or not tracking ran.
                    warningsView.showWarningDetail(warning);
                }
                return g;
            }
            // Same as kind 1: the error is shown when a view is attached.
            default: {
                Throwable error = (Throwable)p0;
                error.getClass();
                BaseLoadingView loadingView = (WarningsView)basePresenter.view;
                if (loadingView != null) {
                    loadingView.showError(error);
                }
                return g;
            }
        }
    }
}
