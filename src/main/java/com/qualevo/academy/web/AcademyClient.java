/*
 * Builds one AcademyService from the given OkHttpClient and the "baseURL" property at
 * construction, and its getter returns that same instance.
 */
package com.qualevo.academy.web;

import com.qualevo.academy.web.configuration.RestClientGenerator;
import com.qualevo.academy.web.service.AcademyService;
import com.squareup.okhttp.OkHttpClient;

import java.util.Properties;

/**
 * This is the Academy Client class.
 */

public class AcademyClient {

    private final String baseURL;
    private final AcademyService academyService;

    public AcademyClient(OkHttpClient okHttpClient, Properties prop){
        // If the "baseURL" key is missing, getProperty yields null, and that null is passed on to
        // RestClientGenerator.
        this.baseURL = prop.getProperty("baseURL");

        this.academyService = RestClientGenerator.createService(AcademyService.class,
                okHttpClient,baseURL);
    }

    public AcademyService getAcademyService() {
        return academyService;
    }
}
