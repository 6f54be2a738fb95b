package com.qualevo.academy.data.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The login answer: the key that every academy call carries (empty when the login was refused)
 * and the user's language.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Login {

    @JsonProperty("key")
    private String key;

    @JsonProperty("language")
    private String language;

    public String getKey() {
        return key;
    }

    public String getLanguage() {
        return language;
    }
}
