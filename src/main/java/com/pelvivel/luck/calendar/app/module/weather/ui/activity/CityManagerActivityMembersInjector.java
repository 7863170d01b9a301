/*
 * Fills a CityManagerActivity's injected members for Dagger. The activity arrives as a plain
 * Object through injectMembers and is cast. It then receives one presenter and one RxPermissions
 * instance, each drawn from its provider at the moment of injection. The static create and
 * injectRxPermissions let other generated code build the injector or set the one field directly.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.activity;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.pelvivel.luck.calendar.app.module.weather.presenter.CityManagerPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityManagerActivityMembersInjector implements MembersInjector {
    /**
     * Providers are held rather than instances, so each injectMembers call asks every provider
     * anew for its object.
     */
    private Provider<CityManagerPresenter> cityManagerPresenterProvider;

    private Provider<RxPermissions> rxPermissionsProvider;

    public CityManagerActivityMembersInjector(Provider<CityManagerPresenter> cityManagerPresenterProvider,
            Provider<RxPermissions> rxPermissionsProvider) {
        this.cityManagerPresenterProvider = cityManagerPresenterProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    public static CityManagerActivityMembersInjector create(
            Provider<CityManagerPresenter> cityManagerPresenterProvider,
            Provider<RxPermissions> rxPermissionsProvider) {
        return new CityManagerActivityMembersInjector(cityManagerPresenterProvider, rxPermissionsProvider);
    }


    @Override
    public void injectMembers(Object instance) {
        // A ClassCastException follows if anything other than a CityManagerActivity is passed in.
        injectFields((CityManagerActivity) instance);
    }

    public void injectFields(CityManagerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, cityManagerPresenterProvider.get());
        injectRxPermissions(instance, rxPermissionsProvider.get());
    }

    public static void injectRxPermissions(CityManagerActivity activity, RxPermissions rxPermissions) {
        activity.rxPermissions = rxPermissions;
    }
}
