/*
 * Holds one example sentence as Gson reads it from JSON. Gson fills the fields by reflection
 * through the @SerializedName keys, and the class exposes them by getters only. Missing keys leave
 * the ints at 0 and the strings at null.
 */
package com.ixlenor.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one example sentence in the vocabulary bundle. Keys follow LessonData's style.
 */
public class VocabularyExampleData {
    @SerializedName("VocaExampleId")
    private int voca_example_id;

    /**
     * Read from the same "VocaId" key as VocabularyData's voca_id.
     */
    @SerializedName("VocaId")
    private int voca_id;

    @SerializedName("ExampleEng")
    private String example_eng;

    @SerializedName("ExampleUnicode")
    private String example_unicode;

    @SerializedName("ExampleZawgyi")
    private String example_zawgyi;

    /**
     * Both are kept as the raw strings from the JSON; neither the date nor the flag is parsed.
     */
    @SerializedName("UpdateDateTime")
    private String UpdateDateTime;

    @SerializedName("IsActive")
    private String IsActive;

    public int getVoca_example_id() {
        return voca_example_id;
    }

    public int getVoca_id() {
        return voca_id;
    }

    public String getExample_eng() {
        return example_eng;
    }

    public String getExample_unicode() {
        return example_unicode;
    }

    public String getExample_zawgyi() {
        return example_zawgyi;
    }

    public String getUpdateDateTime() {
        return UpdateDateTime;
    }

    public String getIsActive() {
        return IsActive;
    }
}
