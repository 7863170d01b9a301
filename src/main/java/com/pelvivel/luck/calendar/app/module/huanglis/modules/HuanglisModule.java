/*
 * Declares a Dagger module that has no provider methods or bindings of its own.
 */
package com.pelvivel.luck.calendar.app.module.huanglis.modules;

import dagger.Module;

@Module
public abstract class HuanglisModule {}
