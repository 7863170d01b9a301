// Stand-in for the RxCache library (not served by any registry): only the members this app calls,
// written from its callers. A provider interface's methods take (Observable loader, DynamicKey,
// EvictProvider) and answer Observable<Reply<T>>: the cached value while its @LifeCache lasts and
// no eviction is asked, else the loader's value, which is then kept. Kept in memory only.
package io.rx_cache2.internal;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RxCache {
    private final Map<String, Object[]> records = new ConcurrentHashMap<>();

    public RxCache() {
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[] {providers},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return provide(method, args);
                });
    }

    @SuppressWarnings("unchecked")
    private Observable<Reply<Object>> provide(Method method, Object[] args) {
        Observable<Object> loader = null;
        String key = method.getName();
        boolean evict = false;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = (Observable<Object>) arg;
            } else if (arg instanceof DynamicKey) {
                key += "$" + ((DynamicKey) arg).getDynamicKey();
            } else if (arg instanceof EvictProvider) {
                evict = ((EvictProvider) arg).evict();
            }
        }
        LifeCache life = method.getAnnotation(LifeCache.class);
        long lifeMillis = life == null ? Long.MAX_VALUE : life.timeUnit().toMillis(life.duration());
        String recordKey = key;
        Object[] record = records.get(recordKey);
        if (!evict && record != null && System.currentTimeMillis() - (Long) record[1] < lifeMillis) {
            return Observable.just(new Reply<>(record[0]));
        }
        return loader.map(data -> {
            records.put(recordKey, new Object[] {data, System.currentTimeMillis()});
            return new Reply<>(data);
        });
    }
}
