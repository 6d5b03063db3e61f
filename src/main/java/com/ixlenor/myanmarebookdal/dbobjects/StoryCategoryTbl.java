/*
 * Keeps one story category row in mutable fields with direct getters and setters and no checks, so
 * ints start at 0 and strings at null.
 */
package com.ixlenor.myanmarebookdal.dbobjects;

public class StoryCategoryTbl {
    private int StoryCategoryID;
    private String CategoryDescription;
    /**
     * The sort key is a String, so ordering by it is textual: "10" sorts before "9" unless a
     * caller converts it to a number first.
     */
    private String SortOrder;
    private String UpdateDateTime;
    private String IsDelete;
    /**
     * The count is an int, so a category whose count was never set reads 0 stories.
     */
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
