/*
 * Carries one parsed story response: a Message string plus lists of StoryCategoryData and
 * StoryData, which Gson reads from the "Message", "StoryCategoryData" and "StoryData" keys.
 * Getters return the stored list references, so changes made through them alter the bundle, and a
 * missing key leaves its list null rather than empty.
 */
package com.ixlenor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoryBundle {
    @SerializedName("Message")
    String Message;

    @SerializedName("StoryCategoryData")
    List<StoryCategoryData> StoryCategoryDataList;

    @SerializedName("StoryData")
    List<StoryData> StoryDataList;

    /**
     * The class has no no-argument constructor, so Gson does not call this one. It sets the fields
     * directly from the JSON.
     */
    public StoryBundle(String message, List<StoryCategoryData> storyCategoryDataList, List<StoryData> storyDataList) {
        Message = message;
        StoryCategoryDataList = storyCategoryDataList;
        StoryDataList = storyDataList;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public List<StoryCategoryData> getStoryCategoryDataList() {
        return StoryCategoryDataList;
    }

    public void setStoryCategoryDataList(List<StoryCategoryData> storyCategoryDataList) {
        StoryCategoryDataList = storyCategoryDataList;
    }

    public List<StoryData> getStoryDataList() {
        return StoryDataList;
    }

    public void setStoryDataList(List<StoryData> storyDataList) {
        StoryDataList = storyDataList;
    }
}
