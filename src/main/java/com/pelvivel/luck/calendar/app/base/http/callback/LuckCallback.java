package com.pelvivel.luck.calendar.app.base.http.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that hands over the parsed body of a successful HTTP answer, and reports
 * anything else (HTTP error, empty body, network failure) as one message.
 */
public abstract class LuckCallback<T> implements Callback<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(String message);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(response.body());
        } else {
            onFailure("http " + response.code() + " " + response.message());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailure(t.getMessage());
    }
}
