/*
 * Empty module that contributes no bindings, so graph entries come from constructor injection, the
 * bound view or AppComponent.
 */
package com.pelvivel.luck.calendar.app.module.welcome.di.module;

import dagger.Module;

@Module
public abstract class GuidesModule {
}
