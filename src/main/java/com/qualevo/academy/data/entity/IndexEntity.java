/*
 * Extends BasicContentEntity with definition strings for the jp, zh and cn suffixes, read from the
 * def_ keys. No English definition is bound here, so English comes only from the inherited word
 * field.
 */
package com.qualevo.academy.data.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class IndexEntity extends BasicContentEntity {

    @JsonProperty("def_jp")
    private String japaneseDef;
    @JsonProperty("def_zh")
    private String traditionalDef;
    @JsonProperty("def_cn")
    private String simplifiedDef;

    public String getJapaneseDef() {
        return japaneseDef;
    }

    public void setJapaneseDef(String japaneseDef) {
        this.japaneseDef = japaneseDef;
    }

    public String getTraditionalDef() {
        return traditionalDef;
    }

    public void setTraditionalDef(String traditionalDef) {
        this.traditionalDef = traditionalDef;
    }

    public String getSimplifiedDef() {
        return simplifiedDef;
    }

    public void setSimplifiedDef(String simplifiedDef) {
        this.simplifiedDef = simplifiedDef;
    }
}
