/*
 * Holds one topic as Gson parses it, keeping every value as a String, including the ID, title
 * order and sub-topic count. It reads the same eight keys as TopicData, which types TopicID,
 * TitleOrder and SubTopicCount as ints instead. Gson's String handling accepts a JSON number and
 * stores its text, so a payload with numeric values still parses into this class.
 */
package com.ixlenor.model;

import com.google.gson.annotations.SerializedName;

public class Topic {
    @SerializedName("TopicID")
    String TopicID;
    @SerializedName("TopicDescriptionEnglish")
    String TopicDescriptionEnglish;
    /**
     * TitleOrder stays text, so ordering by it is lexicographic: "10" sorts before "2" unless the
     * caller converts it to an integer first.
     */
    @SerializedName("TitleOrder")
    String TitleOrder;
    /**
     * The description arrives under three separate keys, English, Unicode and Zawgyi, each stored
     * as is. This class picks none of them, so the caller chooses which to show.
     */
    @SerializedName("TopicDescriptionUnicode")
    String TopicDescriptionUnicode;
    @SerializedName("TopicDescriptionZawgyi")
    String TopicDescriptionZawgyi;

    /**
     * SubTopicCount is a String, so using it as a count requires parsing it and handling null when
     * the key is missing.
     */
    @SerializedName("SubTopicCount")
    String SubTopicCount;
    @SerializedName("UpdateDateTime")
    String UpdateDateTime;
    @SerializedName("IsActive")
    String IsActive;

    /**
     * The class lacks a no-argument constructor, so Gson does not call this one. It serves code
     * that builds a Topic by hand, taking all-String arguments in field order from topicID to
     * isActive.
     */
    public Topic(String topicID, String topicDescriptionEnglish, String titleOrder, String topicDescriptionUnicode, String topicDescriptionZawgyi, String subTopicCount, String updateDateTime, String isActive) {
        TopicID = topicID;
        TopicDescriptionEnglish = topicDescriptionEnglish;
        TitleOrder = titleOrder;
        TopicDescriptionUnicode = topicDescriptionUnicode;
        TopicDescriptionZawgyi = topicDescriptionZawgyi;
        SubTopicCount = subTopicCount;
        UpdateDateTime = updateDateTime;
        IsActive = isActive;
    }

    public String getTopicID() {
        return TopicID;
    }

    public void setTopicID(String topicID) {
        TopicID = topicID;
    }

    public String getTopicDescriptionEnglish() {
        return TopicDescriptionEnglish;
    }

    public void setTopicDescriptionEnglish(String topicDescriptionEnglish) {
        TopicDescriptionEnglish = topicDescriptionEnglish;
    }

    public String getTitleOrder() {
        return TitleOrder;
    }

    public void setTitleOrder(String titleOrder) {
        TitleOrder = titleOrder;
    }

    public String getTopicDescriptionUnicode() {
        return TopicDescriptionUnicode;
    }

    public void setTopicDescriptionUnicode(String topicDescriptionUnicode) {
        TopicDescriptionUnicode = topicDescriptionUnicode;
    }

    public String getTopicDescriptionZawgyi() {
        return TopicDescriptionZawgyi;
    }

    public void setTopicDescriptionZawgyi(String topicDescriptionZawgyi) {
        TopicDescriptionZawgyi = topicDescriptionZawgyi;
    }

    public String getSubTopicCount() {
        return SubTopicCount;
    }

    public void setSubTopicCount(String subTopicCount) {
        SubTopicCount = subTopicCount;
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
