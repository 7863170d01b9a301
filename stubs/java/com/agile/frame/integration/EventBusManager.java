// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.integration;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.lang.reflect.Method;

/** The framework's front for the app's event bus (AndroidEventBus). */
public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    /** Only objects with at least one @Subscriber method are registered. */
    public void register(Object subscriber) {
        if (haveAnnotation(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    static boolean haveAnnotation(Object subscriber) {
        for (Class<?> clazz = subscriber.getClass(); clazz != null && !clazz.getName().startsWith("android.")
                && !clazz.getName().startsWith("java."); clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscriber.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
