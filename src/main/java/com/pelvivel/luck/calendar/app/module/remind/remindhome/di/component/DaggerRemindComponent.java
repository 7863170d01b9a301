/*
 * Dagger wiring for the reminder home fragment. The builder collects an AppComponent and the
 * fragment's view, and build() checks that both are present. initialize() then chains the
 * providers: repository manager, then model, then presenter, where the presenter takes the model
 * and the view. inject() hands the fragment a presenter through the base fragment's member
 * injector.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.di.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.frgt.BaseFrgt_MembersInjector;
import com.agile.frame.integration.IRepositoryManager;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.contract.RemindContract;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.RemindModel;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.RemindModel_Factory;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.presenter.RemindPresenter;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.presenter.RemindPresenter_Factory;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.fragment.RemindFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRemindComponent implements RemindComponent {
  // Asks the AppComponent for the repository manager on every get(); it keeps no cached copy.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<RemindModel> remindModelProvider;

  private Provider<RemindContract.View> viewProvider;

  private Provider<RemindPresenter> remindPresenterProvider;

  private DaggerRemindComponent(RemindComponentBuilder builder) {
    initialize(builder);
  }

  public static RemindComponent.Builder builder() {
    return new RemindComponentBuilder();
  }

  private void initialize(final RemindComponentBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck caches the first instance it creates, so this component builds at most one
    // RemindModel, lazily, on first use.
    this.remindModelProvider =
        DoubleCheck.provider(RemindModel_Factory.create(repositoryManagerProvider));
    // Wraps the view given to the builder, so every get() returns that same object.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw Provider cast lets the RemindModel provider be passed to the presenter factory
    // as-is; the presenter is also cached, so every inject() on one component shares one
    // presenter.
    this.remindPresenterProvider =
        DoubleCheck.provider(
            RemindPresenter_Factory.create(
                (Provider) remindModelProvider,
                viewProvider));
  }

  @Override
  public void inject(RemindFragment fragment) {
    injectRemindFragment(fragment);
  }

  private RemindFragment injectRemindFragment(RemindFragment instance) {
    // Sets the presenter field declared by the base fragment class; the presenter and its model
    // are created on the first inject() call.
    BaseFrgt_MembersInjector.injectMPresenter(instance, remindPresenterProvider.get());
    return instance;
  }

  private static final class RemindComponentBuilder implements RemindComponent.Builder {
    private AppComponent appComponent;

    private RemindContract.View view;

    @Override
    public RemindComponentBuilder appComponent(AppComponent appComponent) {
      // A null argument fails at once with an exception here, rather than when build() runs.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RemindComponentBuilder view(RemindContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RemindComponent build() {
      // build() fails if either setter was never called, naming the missing type in the message.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RemindContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerRemindComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent fails here with an exception, so the model never receives a
      // null repository manager.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
