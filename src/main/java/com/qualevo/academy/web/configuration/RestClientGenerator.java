package com.qualevo.academy.web.configuration;

import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.JacksonConverter;

/**
 * Builds the Retrofit services: requests go through the given OkHttp client, and JSON answers are
 * read with Jackson.
 */
public abstract class RestClientGenerator {

    public static <S> S createService(Class<S> serviceClass, OkHttpClient okHttpClient, String baseURL) {
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(baseURL)
                .setClient(new OkClient(okHttpClient))
                .setConverter(new JacksonConverter())
                .build();
        return restAdapter.create(serviceClass);
    }
}
