/*
 * Holds one vocabulary word as Gson reads it from JSON: Gson fills the private fields by
 * reflection through the @SerializedName keys, and the class has only getters, so its values come
 * from deserialization alone. A key missing from the JSON leaves its field at the Java default, 0
 * for the int fields and null for the strings.
 */
package com.ixlenor.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one word in the vocabulary bundle. Keys follow LessonData's style.
 */
public class VocabularyData {
    @SerializedName("VocaId")
    private int voca_id;

    @SerializedName("LessonId")
    private int lesson_id;

    @SerializedName("WordEnglish")
    private String word_english;

    @SerializedName("WordUnicode")
    private String word_unicode;

    @SerializedName("WordZawgyi")
    private String word_zawgyi;

    @SerializedName("Phonetic")
    private String phonetic;

    @SerializedName("Type")
    private String type;

    @SerializedName("SubVocaCount")
    private int sub_voca_count;

    /**
     * Kept as the raw string, since Gson parses no date here; IsActive below is text too, not a
     * boolean.
     */
    @SerializedName("UpdateDateTime")
    private String UpdateDateTime;

    @SerializedName("IsActive")
    private String IsActive;

    public int getVoca_id() {
        return voca_id;
    }

    public int getLesson_id() {
        return lesson_id;
    }

    public String getWord_english() {
        return word_english;
    }

    public String getWord_unicode() {
        return word_unicode;
    }

    public String getWord_zawgyi() {
        return word_zawgyi;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public String getType() {
        return type;
    }

    public int getSub_voca_count() {
        return sub_voca_count;
    }

    public String getUpdateDateTime() {
        return UpdateDateTime;
    }

    public String getIsActive() {
        return IsActive;
    }
}
