/*
 * Keeps one topic record with the same layout as LessonTbl for the id, the ordering number, the
 * three description forms, a sub-item count, the timestamp and the active flag, but with no
 * favourite flag or user timestamp. Each accessor reads or assigns its field directly, so ints
 * start at 0 and strings at null.
 */
package com.ixlenor.myanmarebookdal.dbobjects;

public class TopicTbl {
    private int topic_id;
    private String topic_description_english;
    /**
     * title_order is an int with no bounds check, so negative or duplicate orders are stored as
     * given.
     */
    private int title_order;
    private String topic_description_unicode;
    private String topic_description_zawgyi;
    /**
     * The sub-topic count is stored, not computed, and nothing here keeps it in step with any
     * actual set of sub-topics.
     */
    private int sub_topic_count;
    private String UpdateDateTime;
    private String IsActive;

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public String getTopic_description_english() {
        return topic_description_english;
    }

    public void setTopic_description_english(String topic_description_english) {
        this.topic_description_english = topic_description_english;
    }

    public int getTitle_order() {
        return title_order;
    }

    public void setTitle_order(int title_order) {
        this.title_order = title_order;
    }

    public String getTopic_description_unicode() {
        return topic_description_unicode;
    }

    public void setTopic_description_unicode(String topic_description_unicode) {
        this.topic_description_unicode = topic_description_unicode;
    }

    public String getTopic_description_zawgyi() {
        return topic_description_zawgyi;
    }

    public void setTopic_description_zawgyi(String topic_description_zawgyi) {
        this.topic_description_zawgyi = topic_description_zawgyi;
    }

    public int getSub_topic_count() {
        return sub_topic_count;
    }

    public void setSub_topic_count(int sub_topic_count) {
        this.sub_topic_count = sub_topic_count;
    }

    public String getUpdateDateTime() {
        return UpdateDateTime;
    }

    public void setUpdateDateTime(String updateDateTime) {
        UpdateDateTime = updateDateTime;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }
}
