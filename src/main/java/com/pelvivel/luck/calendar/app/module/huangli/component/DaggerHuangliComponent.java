/*
 * Wires a HuangliFragment to a new HuangliPresenter and a shared RxPermissions. The builder takes
 * an AppComponent and a HuangliContract.View. No caching applies to the model or presenter: each
 * inject call constructs the model from the repository manager and then field-injects it with Gson
 * and Application. It then constructs the presenter from that model and the view, and
 * field-injects the error handler, app manager, Application and image loader. Only RxPermissions,
 * made by HuangliModule's factory from the view, sits behind DoubleCheck and is shared across
 * inject calls on one component.
 */
package com.pelvivel.luck.calendar.app.module.huangli.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.frgt.BaseFrgt_MembersInjector;
import com.pelvivel.luck.calendar.app.module.huangli.contract.HuangliContract;
import com.pelvivel.luck.calendar.app.module.huangli.model.HuangliModel;
import com.pelvivel.luck.calendar.app.module.huangli.model.HuangliModel_Factory;
import com.pelvivel.luck.calendar.app.module.huangli.model.HuangliModel_MembersInjector;
import com.pelvivel.luck.calendar.app.module.huangli.module.HuangliModule_ProvideRxPermissionsFactory;
import com.pelvivel.luck.calendar.app.module.huangli.presenter.HuangliPresenter;
import com.pelvivel.luck.calendar.app.module.huangli.presenter.HuangliPresenter_Factory;
import com.pelvivel.luck.calendar.app.module.huangli.presenter.HuangliPresenter_MembersInjector;
import com.pelvivel.luck.calendar.app.module.huangli.ui.fragment.HuangliFragment;
import com.pelvivel.luck.calendar.app.module.huangli.ui.fragment.HuangliFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerHuangliComponent implements HuangliComponent {
    /**
     * The view is kept twice: raw for the presenter constructor and wrapped in viewProvider for
     * the RxPermissions factory.
     */
    private HuangliContract.View view;

    private Provider<HuangliContract.View> viewProvider;

    private Provider<RxPermissions> provideRxPermissionsProvider;

    /**
     * Read on every presenter build; each accessor result passes through checkNotNull, which
     * throws a NullPointerException with the given message if the AppComponent returns null.
     */
    private AppComponent appComponent;

    private DaggerHuangliComponent(ComponentBuilder builder) {
        initialize(builder);
    }

    public static HuangliComponent.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Constructor injection runs first, then injectHuangliModel, so mGson and mApplication are set
     * only once this method returns.
     */
    private HuangliModel getHuangliModel() {
        return injectHuangliModel(HuangliModel_Factory.newHuangliModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Calls getHuangliModel each time, so no two presenters built here share a model.
     */
    private HuangliPresenter getHuangliPresenter() {
        return injectHuangliPresenter(HuangliPresenter_Factory.newHuangliPresenter(getHuangliModel(), view));
    }

    private void initialize(final ComponentBuilder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
        this.viewProvider = InstanceFactory.create(builder.view);
        // DoubleCheck makes the first get create the RxPermissions, and every later get on this
        // component return that same one, even across several fragments it injects.
        this.provideRxPermissionsProvider = DoubleCheck.provider(HuangliModule_ProvideRxPermissionsFactory.create(viewProvider));
    }

    @Override
    public void inject(HuangliFragment fragment) {
        injectHuangliFragment(fragment);
    }

    private HuangliModel injectHuangliModel(HuangliModel instance) {
        HuangliModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        HuangliModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private HuangliPresenter injectHuangliPresenter(HuangliPresenter instance) {
        HuangliPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        HuangliPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        HuangliPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        HuangliPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private HuangliFragment injectHuangliFragment(HuangliFragment instance) {
        // The presenter goes in before RxPermissions: each call gives the fragment a new presenter
        // but the component's single RxPermissions.
        BaseFrgt_MembersInjector.injectMPresenter(instance, getHuangliPresenter());
        HuangliFragment_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
        return instance;
    }

    /**
     * Setters reject null right away; build throws an IllegalStateException naming whichever
     * required input was never set.
     */
    private static final class ComponentBuilder implements HuangliComponent.Builder {
        private AppComponent appComponent;

        private HuangliContract.View view;

        @Override
        public ComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ComponentBuilder view(HuangliContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public HuangliComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(HuangliContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerHuangliComponent(this);
        }
    }
}
