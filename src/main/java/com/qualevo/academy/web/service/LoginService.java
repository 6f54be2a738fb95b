/*
 * Sends nickname, password and type as a form-encoded POST body and delivers the parsed Login
 * response asynchronously to the callback.
 */
package com.qualevo.academy.web.service;

import com.qualevo.academy.data.http.response.Login;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface LoginService {

    @FormUrlEncoded
    @POST("/_api/login.php")
    void login(@Field("nickname") String nickname, @Field("pw") String password, @Field("type") String type, Callback<Login> login);
}
