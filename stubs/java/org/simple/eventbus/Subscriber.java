// Stand-in for the AndroidEventBus library (not served by any registry): only the members this app calls, written from its callers.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a one-argument method as a receiver of the posted events of its parameter type. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    ThreadMode mode() default ThreadMode.MAIN;
}
