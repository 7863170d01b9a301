/*
 * A Dagger component that wires the new-remind screen. The builder needs an AppComponent and the
 * view. initialize chains providers from repository manager to model to presenter, and inject
 * gives the activity that presenter. The model and presenter are wrapped in DoubleCheck, so each
 * component instance creates them once and then reuses them. The view is always the exact object
 * passed to the builder.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.di.component;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.agile.frame.di.component.AppComponent;
import com.agile.frame.integration.IRepositoryManager;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.contract.NewRemindContract;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.model.NewRemindModel;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.model.NewRemindModel_Factory;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.presenter.NewRemindPresenter;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.presenter.NewRemindPresenter_Factory;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.activity.NewRemindActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNewRemindComponent implements NewRemindComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<NewRemindModel> newRemindModelProvider;

  private Provider<NewRemindContract.View> viewProvider;

  private Provider<NewRemindPresenter> newRemindPresenterProvider;

  private DaggerNewRemindComponent(NewRemindComponentBuilder builder) {
    initialize(builder);
  }

  public static NewRemindComponent.Builder builder() {
    return new NewRemindComponentBuilder();
  }

  private void initialize(final NewRemindComponentBuilder builder) {
    // Asks the AppComponent for the repository manager on every get, without caching it here.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck memoises the model: one NewRemindModel per component, built on the first get.
    this.newRemindModelProvider =
        DoubleCheck.provider(NewRemindModel_Factory.create(repositoryManagerProvider));
    // Wraps the builder's view, so every get returns that same object.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter is memoised as well, so injecting twice through one component hands out the
    // same presenter.
    this.newRemindPresenterProvider =
        DoubleCheck.provider(
            NewRemindPresenter_Factory.create(
                (Provider) newRemindModelProvider,
                viewProvider));
  }

  @Override
  public void inject(NewRemindActivity activity) {
    injectNewRemindActivity(activity);
  }

  private NewRemindActivity injectNewRemindActivity(NewRemindActivity instance) {
    // Sets the presenter field declared in BaseActivity. Calling get here is what first creates
    // the model and the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, newRemindPresenterProvider.get());
    return instance;
  }

  private static final class NewRemindComponentBuilder implements NewRemindComponent.Builder {
    private AppComponent appComponent;

    private NewRemindContract.View view;

    @Override
    public NewRemindComponentBuilder appComponent(AppComponent appComponent) {
      // A null argument fails right here with a NullPointerException, rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewRemindComponentBuilder view(NewRemindContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NewRemindComponent build() {
      // Fails with IllegalStateException if either setter was never called. The two setters can be
      // called in either order.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(NewRemindContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewRemindComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this throws when the model is first created, not at
      // build time.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
