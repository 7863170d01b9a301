/*
 * Supplies RemindHomeAdapter on demand by resolving the remind list from its provider on each get.
 * It then passes that list to RemindModule.provideRemindAdapter through proxyProvideRemindAdapter.
 * A null adapter from the module is rejected with an exception.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.di.module;

import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.adapter.RemindHomeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class RemindModule_ProvideRemindAdapterFactory implements Factory<RemindHomeAdapter> {
  /**
   * Which list this yields depends on the provider given; in a fragment-scoped graph it is the
   * shared scoped list.
   */
  private final Provider<List<Remind>> listProvider;

  public RemindModule_ProvideRemindAdapterFactory(Provider<List<Remind>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RemindHomeAdapter get() {
    return provideInstance(listProvider);
  }

  public static RemindHomeAdapter provideInstance(Provider<List<Remind>> listProvider) {
    // Each call resolves the list again and builds a new adapter; any caching comes from the
    // caller's scoping.
    return proxyProvideRemindAdapter(listProvider.get());
  }

  public static RemindModule_ProvideRemindAdapterFactory create(Provider<List<Remind>> listProvider) {
    return new RemindModule_ProvideRemindAdapterFactory(listProvider);
  }

  public static RemindHomeAdapter proxyProvideRemindAdapter(List<Remind> list) {
    // Turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        RemindModule.provideRemindAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
