/*
 * Keeps one lesson record in plain mutable fields: numeric lesson and topic ids, an ordering
 * number, the lesson description in English, unicode and zawgyi forms, a sub-lesson count, and
 * string timestamps and flags. Each getter and setter reads or assigns its field directly with no
 * checks, so ints read 0 and strings read null until set. topic_id has the same name and type as
 * TopicTbl's topic_id, but only the number is stored here, not a topic object.
 */
package com.ixlenor.myanmarebookdal.dbobjects;

public class LessonTbl {
    private int lesson_id;
    private int topic_id;
    private String lesson_description_english;
    /**
     * The ordering number is an int, so a lesson that was never given an order reads 0, the same
     * as one explicitly set to order 0.
     */
    private int title_order;
    private String lesson_description_unicode;
    private String lesson_description_zawgyi;
    private int sub_lesson_count;
    /**
     * Timestamps are raw strings with no parsing or format check, so whatever text the caller sets
     * comes back unchanged.
     */
    private String UpdateDateTime;
    private String UserUpdateDateTime;
    /**
     * Flags are strings rather than booleans, so null, empty and any other text are all possible
     * values, and callers must compare the text themselves.
     */
    private String IsActive;
    private String IsFavourite;

    public int getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(int lesson_id) {
        this.lesson_id = lesson_id;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public String getLesson_description_english() {
        return lesson_description_english;
    }

    public void setLesson_description_english(String lesson_description_english) {
        this.lesson_description_english = lesson_description_english;
    }

    public int getTitle_order() {
        return title_order;
    }

    public void setTitle_order(int title_order) {
        this.title_order = title_order;
    }

    public String getLesson_description_unicode() {
        return lesson_description_unicode;
    }

    public void setLesson_description_unicode(String lesson_description_unicode) {
        this.lesson_description_unicode = lesson_description_unicode;
    }

    public String getLesson_description_zawgyi() {
        return lesson_description_zawgyi;
    }

    public void setLesson_description_zawgyi(String lesson_description_zawgyi) {
        this.lesson_description_zawgyi = lesson_description_zawgyi;
    }

    public int getSub_lesson_count() {
        return sub_lesson_count;
    }

    public void setSub_lesson_count(int sub_lesson_count) {
        this.sub_lesson_count = sub_lesson_count;
    }

    public String getUpdateDateTime() {
        return UpdateDateTime;
    }

    public void setUpdateDateTime(String updateDateTime) {
        UpdateDateTime = updateDateTime;
    }

    public String getUserUpdateDateTime() {
        return UserUpdateDateTime;
    }

    public void setUserUpdateDateTime(String userUpdateDateTime) {
        UserUpdateDateTime = userUpdateDateTime;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getIsFavourite() { return IsFavourite; }

    public void setIsFavourite(String isFavourite) { IsFavourite = isFavourite; }
}
