package com.qualevo.academy.web.configuration;

import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.converter.JacksonConverter;
import retrofit.mime.TypedByteArray;

/**
 * Builds the Retrofit services: requests go through the given OkHttp client, and JSON answers are
 * read with Jackson.
 */
public abstract class RestClientGenerator {

    public static <S> S createService(Class<S> serviceClass, OkHttpClient okHttpClient, String baseURL) {
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(baseURL)
                .setClient(new QueryPostClient(okHttpClient))
                .setConverter(new JacksonConverter())
                .build();
        return restAdapter.create(serviceClass);
    }

    /**
     * OkHttp refuses a POST without a body, and a POST whose values all travel in the query, such
     * as AcademyService.setProgress, has none: it is sent with an empty body.
     */
    private static class QueryPostClient extends OkClient {

        QueryPostClient(OkHttpClient okHttpClient) {
            super(okHttpClient);
        }

        @Override
        public Response execute(Request request) throws IOException {
            if (request.getBody() == null && "POST".equals(request.getMethod())) {
                request = new Request(request.getMethod(), request.getUrl(), request.getHeaders(),
                        new TypedByteArray(null, new byte[0]));
            }
            return super.execute(request);
        }
    }
}
