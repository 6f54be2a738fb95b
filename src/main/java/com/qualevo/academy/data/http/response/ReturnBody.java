package com.qualevo.academy.data.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An academy answer: whether the call succeeded, and its {@link Data}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReturnBody {

    @JsonProperty("status")
    private boolean status;

    @JsonProperty("data")
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }
}
