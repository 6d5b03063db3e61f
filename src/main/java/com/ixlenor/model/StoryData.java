/*
 * Holds one story as Gson parses it: its ID, a StoryCategoryID, name, detail text, two update
 * timestamps, and favourite and read flags. Every field except the two IDs is a String, so
 * timestamps and flags keep whatever text the JSON sends.
 */
package com.ixlenor.model;

import com.google.gson.annotations.SerializedName;

public class StoryData {
    @SerializedName("StoryID")
    private int StoryID;
    /**
     * This int is read from the same key name as StoryCategoryData's ID, so a caller can match a
     * story to its category by comparing the two. A missing key gives 0.
     */
    @SerializedName("StoryCategoryID")
    private int StoryCategoryID;
    @SerializedName("StoryName")
    private String StoryName;
    @SerializedName("StoryDetail")
    private String StoryDetail;
    /**
     * UpdateDateTime and UserUpdateDateTime come from separate keys and are stored as unparsed
     * text. Comparing them as Strings gives a time order only if both use the same fixed-width
     * format.
     */
    @SerializedName("UpdateDateTime")
    private String UpdateDateTime;
    @SerializedName("UserUpdateDateTime")
    private String UserUpdateDateTime;
    /**
     * IsFavourite and IsRead are Strings rather than booleans, so callers test their text and must
     * allow for null when a key is absent.
     */
    @SerializedName("IsFavourite")
    private String IsFavourite;
    @SerializedName("IsRead")
    private String IsRead;

    public int getStoryID() {
        return StoryID;
    }

    public void setStoryID(int storyID) {
        StoryID = storyID;
    }

    public int getStoryCategoryID() {
        return StoryCategoryID;
    }

    public void setStoryCategoryID(int storyCategoryID) {
        StoryCategoryID = storyCategoryID;
    }

    public String getStoryName() {
        return StoryName;
    }

    public void setStoryName(String storyName) {
        StoryName = storyName;
    }

    public String getStoryDetail() {
        return StoryDetail;
    }

    public void setStoryDetail(String storyDetail) {
        StoryDetail = storyDetail;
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

    public String getIsFavourite() {
        return IsFavourite;
    }

    public void setIsFavourite(String isFavourite) {
        IsFavourite = isFavourite;
    }

    public String getIsRead() {
        return IsRead;
    }

    public void setIsRead(String isRead) {
        IsRead = isRead;
    }
}
