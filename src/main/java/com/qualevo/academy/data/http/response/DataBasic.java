/*
 * Pairs a JSON END flag with a contents list of BasicContentEntity items and ignores any other
 * keys.
 */
package com.qualevo.academy.data.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.qualevo.academy.data.entity.BasicContentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Class wrapper for a list of {@link BasicContentEntity}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataBasic {

    /**
     * Primitive, so a response without END reads as false.
     */
    @JsonProperty("END")
    private boolean end;

    /**
     * Starts empty, so a response that lacks contents gives an empty list, not null.
     */
    @JsonProperty("contents")
    private List<BasicContentEntity> contents = new ArrayList<>();

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<BasicContentEntity> getContents() {
        return contents;
    }

    public void setContents(List<BasicContentEntity> contents) {
        this.contents = contents;
    }
}
