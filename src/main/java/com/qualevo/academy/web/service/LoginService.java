package com.qualevo.academy.web.service;

import com.qualevo.academy.data.http.response.Login;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface LoginService {

    @GET("/_api/login.php")
    void login(@Query("nickname") String nickname, @Query("pw") String password, @Query("type") String tp, Callback<Login> login);
}
