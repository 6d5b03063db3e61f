/*
 * Gson-mapped lesson entry that holds numeric ids, order and sub-lesson count as ints, the lesson
 * text in English, Unicode and Zawgyi forms, and status fields as strings. The class has only the
 * implicit no-arg constructor, so Gson creates it empty and fills the fields by their
 * @SerializedName keys. Each getter and setter pair follows its own field.
 */
package com.ixlenor.model;

import com.google.gson.annotations.SerializedName;

public class LessonData {
    /**
     * An absent key leaves an int field at 0, which cannot be told apart from a real id of 0; a
     * non-numeric value makes Gson throw while parsing.
     */
    @SerializedName("LessonId")
    private int lesson_id;

    public int getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(int lesson_id) {
        this.lesson_id = lesson_id;
    }

    @SerializedName("TopicId")
    private int topic_id;

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    @SerializedName("LessonDescriptionEnglish")
    private String lesson_description_english;

    public String getLesson_description_english() {
        return lesson_description_english;
    }

    public void setLesson_description_english(String lesson_description_english) {
        this.lesson_description_english = lesson_description_english;
    }

    /**
     * Ordering lessons on this int is numeric, so 2 comes before 10, unlike the string sort fields
     * in the category classes.
     */
    @SerializedName("TitleOrder")
    private int title_order;

    public int getTitle_order() {
        return title_order;
    }

    public void setTitle_order(int title_order) {
        this.title_order = title_order;
    }

    /**
     * The three description fields are filled independently; nothing here converts Zawgyi to
     * Unicode or falls back when one is missing.
     */
    @SerializedName("LessonDescriptionUnicode")
    private String lesson_description_unicode;

    public String getLesson_description_unicode() {
        return lesson_description_unicode;
    }

    public void setLesson_description_unicode(String lesson_description_unicode) {
        this.lesson_description_unicode = lesson_description_unicode;
    }

    @SerializedName("LessonDescriptionZawgyi")
    private String lesson_description_zawgyi;

    public String getLesson_description_zawgyi() {
        return lesson_description_zawgyi;
    }

    public void setLesson_description_zawgyi(String lesson_description_zawgyi) {
        this.lesson_description_zawgyi = lesson_description_zawgyi;
    }

    @SerializedName("SubLessonCount")
    private int sub_lesson_count;

    public int getSub_lesson_count() {
        return sub_lesson_count;
    }

    public void setSub_lesson_count(int sub_lesson_count) {
        this.sub_lesson_count = sub_lesson_count;
    }

    @SerializedName("UpdateDateTime")
    private String UpdateDateTime;

    public String getUpdateDateTime() {
        return UpdateDateTime;
    }

    public void setUpdateDateTime(String updateDateTime) {
        UpdateDateTime = updateDateTime;
    }

    /**
     * Separate from UpdateDateTime; both are raw strings, and nothing here compares or parses
     * them.
     */
    @SerializedName("UserUpdateDateTime")
    private String UserUpdateDateTime;

    public String getUserUpdateDateTime() {
        return UserUpdateDateTime;
    }

    public void setUserUpdateDateTime(String userUpdateDateTime) {
        UserUpdateDateTime = userUpdateDateTime;
    }

    /**
     * Flags are kept as text, so callers compare strings rather than test booleans.
     */
    @SerializedName("IsActive")
    private String IsActive;

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    @SerializedName("IsFavourite")
    private String IsFavourite;

    public String getIsFavourite() {
        return IsFavourite;
    }

    public void setIsFavourite(String isFavourite) {
        IsFavourite = isFavourite;
    }
}
