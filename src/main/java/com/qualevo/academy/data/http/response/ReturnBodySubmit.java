package com.qualevo.academy.data.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The answer to a quiz submission: whether the answer was stored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReturnBodySubmit {

    @JsonProperty("status")
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
