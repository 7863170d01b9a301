// Stand-in for the RxCache library (not served by any registry): only the members this app calls, written from its callers.
package io.rx_cache2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

/**
 * How long a provider method's cached reply stays valid.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LifeCache {
    long duration();

    TimeUnit timeUnit();
}
