/*
 * Keeps one story record: int ids for the story and its category, the story's name and text, two
 * string timestamps and two string flags. All of them are read and written directly through
 * getters and setters, with no checks or defaults.
 */
package com.ixlenor.myanmarebookdal.dbobjects;

public class StoryTbl {
    private int StoryID;
    /**
     * This field has the same name and type as StoryCategoryTbl's id, but the relation is carried
     * only by this number, and a story whose category was never set reads 0.
     */
    private int StoryCategoryID;
    private String StoryName;
    private String StoryDetail;
    private String UpdateDateTime;
    private String UserUpdateDateTime;
    /**
     * Unlike ShweBookTbl, these flag getters apply no default, so an unset flag reads back as
     * null.
     */
    private String IsFavourite;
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
