/*
 * Holds one story category as Gson parses it: its ID, description, sort order, update time, delete
 * flag and story count. Only the implicit no-argument constructor exists, so instances come from
 * Gson or are filled through the setters.
 */
package com.ixlenor.model;

import com.google.gson.annotations.SerializedName;

public class StoryCategoryData {
    /**
     * StoryCategoryID and NoOfStory are ints, so a missing key reads as 0, which cannot be told
     * apart from a real 0. A JSON value that is not an integer makes Gson reject the parse.
     */
    @SerializedName("StoryCategoryID")
    private int StoryCategoryID;
    @SerializedName("CategoryDescription")
    private String CategoryDescription;
    /**
     * SortOrder is a String, so sorting on it compares text: "10" comes before "9" unless the
     * caller parses it to a number first.
     */
    @SerializedName("SortOrder")
    private String SortOrder;
    @SerializedName("UpdateDateTime")
    private String UpdateDateTime;
    /**
     * IsDelete is text rather than a boolean, and this class applies no rule to it. Callers test
     * its content and must allow for null.
     */
    @SerializedName("IsDelete")
    private String IsDelete;
    @SerializedName("NoOfStory")
    private int NoOfStory;

    public int getStoryCategoryID() {
        return StoryCategoryID;
    }

    public void setStoryCategoryID(int storyCategoryID) {
        StoryCategoryID = storyCategoryID;
    }

    public String getCategoryDescription() {
        return CategoryDescription;
    }

    public void setCategoryDescription(String categoryDescription) {
        CategoryDescription = categoryDescription;
    }

    public String getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(String sortOrder) {
        SortOrder = sortOrder;
    }

    public String getUpdateDateTime() {
        return UpdateDateTime;
    }

    public void setUpdateDateTime(String updateDateTime) {
        UpdateDateTime = updateDateTime;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String isDelete) {
        IsDelete = isDelete;
    }

    public int getNoOfStory() {
        return NoOfStory;
    }

    public void setNoOfStory(int noOfStory) {
        NoOfStory = noOfStory;
    }
}
