/*
 * Supplies RecyclerView.LayoutManager on demand. get delegates to provideInstance, which resolves
 * the view from its provider at that moment. It then calls proxyProvideLayoutManager, which runs
 * RemindModule.provideLayoutManager and refuses a null result.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.di.module;

import android.support.v7.widget.RecyclerView;

import com.pelvivel.luck.calendar.app.module.remind.remindhome.contract.RemindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemindModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Resolved on every get rather than at construction, so the view only needs to exist once a
   * manager is requested.
   */
  private final Provider<RemindContract.View> viewProvider;

  public RemindModule_ProvideLayoutManagerFactory(Provider<RemindContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(Provider<RemindContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  /**
   * Returns a fresh factory on each call, each wrapping the given view provider.
   */
  public static RemindModule_ProvideLayoutManagerFactory create(Provider<RemindContract.View> viewProvider) {
    return new RemindModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(RemindContract.View view) {
    // If the module method returned null, checkNotNull would throw NullPointerException carrying
    // this message instead of passing null along.
    return Preconditions.checkNotNull(
        RemindModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
