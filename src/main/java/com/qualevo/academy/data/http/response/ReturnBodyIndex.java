package com.qualevo.academy.data.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An academy answer: whether the call succeeded, and its {@link DataIndex}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReturnBodyIndex {

    @JsonProperty("status")
    private boolean status;

    @JsonProperty("data")
    private DataIndex data;

    public boolean isStatus() {
        return status;
    }

    public DataIndex getData() {
        return data;
    }
}
