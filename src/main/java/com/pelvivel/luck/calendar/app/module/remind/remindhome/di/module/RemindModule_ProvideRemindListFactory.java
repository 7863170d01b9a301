/*
 * Supplies a new empty remind list from RemindModule.provideRemindList on every get, rejecting
 * null. It has no dependencies, so create hands out one shared factory.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.di.module;

import com.pelvivel.luck.calendar.app.db.entity.Remind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class RemindModule_ProvideRemindListFactory implements Factory<List<Remind>> {
  /**
   * Holds no state, so a single instance can serve every caller.
   */
  private static final RemindModule_ProvideRemindListFactory INSTANCE = new RemindModule_ProvideRemindListFactory();

  @Override
  public List<Remind> get() {
    return provideInstance();
  }

  public static List<Remind> provideInstance() {
    return proxyProvideRemindList();
  }

  public static RemindModule_ProvideRemindListFactory create() {
    return INSTANCE;
  }

  public static List<Remind> proxyProvideRemindList() {
    // Each call yields a distinct list; reuse depends on the surrounding scope.
    return Preconditions.checkNotNull(
        RemindModule.provideRemindList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
