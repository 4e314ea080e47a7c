/*
 * A Kotlin callback that puts a country-change prompt on the MainPresenter's view. It is used
 * either as a success handler that receives a Location or as an error handler that receives a
 * Throwable. The constructor's argument order sets the id: (presenter, current, new) gives id 0
 * (success) and (current, new, presenter) gives id 1 (error). Both paths read mvpView each time
 * and skip the view calls when it is null.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.main.MainPresenter;
import au.com.alnelin.features.main.MainView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountryChangeCallback implements Function1 {
    public final MainPresenter presenter;
    public final String currentCountry;
    public final String newCountry;
    public final int id;

    /**
     * Presenter first selects the success path, id 0.
     */
    public CountryChangeCallback(MainPresenter mainPresenter, String str, String str2) {
        this.id = 0;
        this.presenter = mainPresenter;
        this.currentCountry = str;
        this.newCountry = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        MainPresenter mainPresenter = this.presenter;
        String newCountry = this.newCountry;
        String currentCountry = this.currentCountry;
        // With current "Australia" and new "New Zealand", both branches show "Your current country
        // is Australia. Do you want to change country to New Zealand?".
        switch (i) {
            case 0:
                Location location = (Location) obj;
                // The received location is saved on the presenter before the prompt is shown, so
                // the presenter keeps the location even when no view is attached.
                mainPresenter.previousLocation = location;
                String message = GeneralHelpers.concat("Your current country is ", currentCountry, ". Do you want to change country to ", newCountry, "?");
                MainView mainView = (MainView) mainPresenter.mvpView;
                if (mainView != null) {
                    mainView.showLocationName(message);
                }
                return unit;
            default:
                Throwable th = (Throwable) obj;
                String errorMessage = "Your current country is " + currentCountry + ". Do you want to change country to " + newCountry + "?";
                MainView errorView = (MainView) mainPresenter.mvpView;
                if (errorView != null) {
                    errorView.showLocationName(errorMessage);
                }
                // The prompt is still shown on the error path, followed by the Throwable, in that
                // order.
                MainView currentView = (MainView) mainPresenter.mvpView;
                if (currentView != null) {
                    currentView.onError(th);
                }
                return unit;
        }
    }

    /**
     * Presenter last selects the error path, id 1.
     */
    public CountryChangeCallback(String str, String str2, MainPresenter mainPresenter) {
        this.id = 1;
        this.currentCountry = str;
        this.newCountry = str2;
        this.presenter = mainPresenter;
    }
}
