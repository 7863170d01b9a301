// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.utils;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import com.agile.frame.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Binds a stream to its screen's lifecycle: the stream ends at the event that closes the state
 * the screen was in when it was bound (created -> destroy, started -> stop, resumed -> pause).
 */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        final Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        final Lifecycle.State state = lifecycle.getCurrentState();
        final Lifecycle.Event endEvent;
        if (state == Lifecycle.State.RESUMED) {
            endEvent = Lifecycle.Event.ON_PAUSE;
        } else if (state == Lifecycle.State.STARTED) {
            endEvent = Lifecycle.Event.ON_STOP;
        } else {
            endEvent = Lifecycle.Event.ON_DESTROY;
        }
        final BehaviorSubject<Lifecycle.Event> end = BehaviorSubject.create();
        if (state == Lifecycle.State.DESTROYED) {
            end.onNext(Lifecycle.Event.ON_DESTROY);
        } else {
            lifecycle.addObserver(new EndObserver(endEvent, end));
        }
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.takeUntil(end);
            }
        };
    }

    static final class EndObserver implements LifecycleObserver {
        private final Lifecycle.Event endEvent;
        private final BehaviorSubject<Lifecycle.Event> end;

        EndObserver(Lifecycle.Event endEvent, BehaviorSubject<Lifecycle.Event> end) {
            this.endEvent = endEvent;
            this.end = end;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        void onEvent(LifecycleOwner owner, Lifecycle.Event event) {
            if (event == endEvent || event == Lifecycle.Event.ON_DESTROY) {
                owner.getLifecycle().removeObserver(this);
                end.onNext(event);
            }
        }
    }
}
