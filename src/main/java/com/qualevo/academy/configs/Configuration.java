package com.qualevo.academy.configs;

import android.app.Application;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

/**
 * Reads the settings file from the assets and builds the HTTP client and the image loader over it.
 * Each is built on first use and then kept, so everything taken from one Configuration shares them.
 */
public class Configuration {

    private static final String SETTINGS_FILE = "academy.properties";

    private final Application application;
    private Properties properties;
    private OkHttpClient okHttpClient;
    private Picasso picasso;

    public Configuration(Application application) {
        this.application = application;
    }

    /**
     * The settings are read once; a missing settings file is an IllegalStateException.
     */
    public Properties getProperties() {
        if (properties == null) {
            properties = new Properties();
            try (InputStream in = application.getAssets().open(SETTINGS_FILE)) {
                properties.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("Can't read " + SETTINGS_FILE, e);
            }
        }
        return properties;
    }

    public OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
            okHttpClient.setConnectTimeout(15, TimeUnit.SECONDS);
            okHttpClient.setReadTimeout(30, TimeUnit.SECONDS);
        }
        return okHttpClient;
    }

    public Picasso getPicasso() {
        if (picasso == null) {
            picasso = new Picasso.Builder(application)
                    .downloader(new OkHttpDownloader(getOkHttpClient()))
                    .build();
        }
        return picasso;
    }
}
