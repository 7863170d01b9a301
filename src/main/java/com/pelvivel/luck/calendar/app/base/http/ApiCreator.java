package com.pelvivel.luck.calendar.app.base.http;

public class ApiCreator {

    /**
     * @param api service class
     * @param <T> service type
     * @return the created service, or null if api is null
     */
    public static <T> T createApi(Class<T> api) {
        if (api == null) {
            return null;
        }
        return OkHttpWrapper.getInstance().getRetrofit().create(api);
    }
}
