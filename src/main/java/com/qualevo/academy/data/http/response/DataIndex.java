/*
 * Same shape as DataBasic, but the contents items are IndexEntity, so the def_ keys are read too.
 */
package com.qualevo.academy.data.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.qualevo.academy.data.entity.IndexEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Class wrapper for a list of {@link IndexEntity}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataIndex {

    /**
     * Defaults to false when END is absent.
     */
    @JsonProperty("END")
    private boolean end;

    /**
     * Starts empty; the getter returns this live list rather than a copy.
     */
    @JsonProperty("contents")
    private List<IndexEntity> contents = new ArrayList<>();

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<IndexEntity> getContents() {
        return contents;
    }

    public void setContents(List<IndexEntity> contents) {
        this.contents = contents;
    }
}
