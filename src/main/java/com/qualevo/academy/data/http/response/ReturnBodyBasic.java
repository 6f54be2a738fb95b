package com.qualevo.academy.data.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An academy answer: whether the call succeeded, and its {@link DataBasic}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReturnBodyBasic {

    @JsonProperty("status")
    private boolean status;

    @JsonProperty("data")
    private DataBasic data;

    public boolean isStatus() {
        return status;
    }

    public DataBasic getData() {
        return data;
    }
}
