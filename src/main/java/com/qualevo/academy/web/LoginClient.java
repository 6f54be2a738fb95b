/*
 * Builds one LoginService from the given OkHttpClient and the "loginBaseURL" property at
 * construction, and its getter returns that same instance.
 */
package com.qualevo.academy.web;

import com.qualevo.academy.web.configuration.RestClientGenerator;
import com.qualevo.academy.web.service.LoginService;
import com.squareup.okhttp.OkHttpClient;

import java.util.Properties;

/**
 * This is the Login Client class.
 */

public class LoginClient {

    private final String baseURL;
    private final LoginService loginService;

    public LoginClient(OkHttpClient okHttpClient, Properties prop){
        // A missing "loginBaseURL" key yields null, which is passed on to RestClientGenerator.
        this.baseURL = prop.getProperty("loginBaseURL");

        this.loginService = RestClientGenerator.createService(LoginService.class,
                okHttpClient,baseURL);
    }

    public LoginService getLoginService() {
        return loginService;
    }
}
