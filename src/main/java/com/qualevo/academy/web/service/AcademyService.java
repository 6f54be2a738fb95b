/*
 * Declares asynchronous Retrofit calls to the academy backend, where every operation hits the same
 * path keyed by the caller's key and is told apart only by the METHOD query value. Each call
 * returns immediately and delivers the parsed response body to the supplied Callback.
 */
package com.qualevo.academy.web.service;

import com.qualevo.academy.data.http.response.ReturnBody;
import com.qualevo.academy.data.http.response.ReturnBodyBasic;
import com.qualevo.academy.data.http.response.ReturnBodyIndex;
import com.qualevo.academy.data.http.response.ReturnBodySubmit;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface AcademyService {

    @GET("/academy/{key}/")
    void getCategories(@Path("key") String key, @Query("METHOD") String method, Callback<ReturnBody> response);

    @GET("/academy/{key}/")
    void getExtraMile(@Path("key") String key, @Query("METHOD") String method, Callback<ReturnBody> response);

    /**
     * The answer travels as a query parameter on a GET, so it appears in the request URL.
     */
    @GET("/academy/{key}/")
    void submitExtraMile(@Path("key") String key, @Query("METHOD") String method, @Query("ID") String extramile_id, @Query("ANSWER") String answer, Callback<ReturnBodySubmit> response);

    @GET("/academy/{key}/")
    void getYesterdayResult(@Path("key") String key, @Query("METHOD") String method, @Query("ID") String extramile_id, Callback<ReturnBody> response);

    /**
     * LIMIT and PAGE are passed as strings, so the caller formats the paging numbers itself.
     */
    @GET("/academy/{key}/")
    void getBasics(@Path("key") String key, @Query("METHOD") String method, @Query("ID") String content_id, @Query("LIMIT") String limit, @Query("PAGE") String page, Callback<ReturnBodyBasic> response);

    @GET("/academy/{key}/")
    void getIndex(@Path("key") String key, @Query("METHOD") String method, @Query("LETTER") String letter, @Query("LIMIT") String limit, @Query("PAGE") String page, Callback<ReturnBodyIndex> response);

    /**
     * Retrofit leaves out a query parameter whose value is null, so unused filters can be passed
     * as null.
     */
    @GET("/academy/{key}/")
    void getContents(@Path("key") String key, @Query("METHOD") String method, @Query("ID") String category_id, @Query("LEVEL") String level, @Query("OP") String op, @Query("LIMIT") String limit, @Query("PAGE") String page, Callback<ReturnBody> response);

    /**
     * Although this is a POST, ID and PROGRESS are sent in the query string and the request has no
     * body.
     */
    @POST("/academy/{key}/")
    void setProgress(@Path("key") String key, @Query("METHOD") String method, @Query("ID") String id, @Query("PROGRESS") String progress, Callback<ReturnBody> response);
}
