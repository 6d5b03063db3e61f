/*
 * Holds one topic that Gson parses from the same eight keys Topic reads, but with TopicID,
 * TitleOrder and SubTopicCount typed as int and fields named in snake case. The annotations, not
 * the field names, decide which keys are read, so the differing names do not affect parsing.
 * VocabularyBundle uses this class, not Topic, for its "TopicData" list.
 */
package com.ixlenor.model;

import com.google.gson.annotations.SerializedName;

public class TopicData {
    /**
     * As ints, topic_id, title_order and sub_topic_count read as 0 when their key is missing. Gson
     * rejects the whole parse if one of them holds non-integer text such as "abc" or a number too
     * large for an int.
     */
    @SerializedName("TopicID")
    private int topic_id;
    @SerializedName("TopicDescriptionEnglish")
    private String topic_description_english;
    /**
     * Because title_order is numeric, sorting on it puts 2 before 10, unlike the String TitleOrder
     * in Topic.
     */
    @SerializedName("TitleOrder")
    private int title_order;
    @SerializedName("TopicDescriptionUnicode")
    private String topic_description_unicode;
    @SerializedName("TopicDescriptionZawgyi")
    private String topic_description_zawgyi;
    @SerializedName("SubTopicCount")
    private int sub_topic_count;
    /**
     * UpdateDateTime and IsActive stay Strings here just as in Topic, so only the three numeric
     * keys differ between the two classes.
     */
    @SerializedName("UpdateDateTime")
    private String UpdateDateTime;
    @SerializedName("IsActive")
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
