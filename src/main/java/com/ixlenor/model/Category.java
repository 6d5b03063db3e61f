/*
 * Gson-mapped category entry with an id, two descriptions, an image, a file count, a sort order
 * and an update time, all held as private strings. The lowercase Java field names differ from both
 * the JSON keys and the accessor names, so only the @SerializedName text governs parsing.
 */
package com.ixlenor.model;

import com.google.gson.annotations.SerializedName;

public class Category {
    @SerializedName("CategoryID")
    private String categoryid;
    @SerializedName("CategoryDescription")
    private String categorydescription;
    @SerializedName("CategoryDescriptionMyanmar")
    private String categorydescriptionmyanmar;
    /**
     * Stored as received, with no date parsing.
     */
    @SerializedName("UpdateDateTime")
    private String updatedatetime;
    /**
     * The file count is text, so a consumer must parse it and handle null or non-numeric values.
     */
    @SerializedName("NoOfFiles")
    private String noOfFiles;
    @SerializedName("CategoryImage")
    private String categoryImage;
    /**
     * Ordering categories by this string compares text, so "10" comes before "2"; numeric order
     * needs parsing first.
     */
    @SerializedName("SortOrder")
    private String sortOrder;

    /**
     * All seven parameters are strings in field order, so swapped arguments compile. Gson may also
     * build instances without running this constructor.
     */
    public Category(String categoryid, String categorydescription, String categorydescriptionmyanmar, String updatedatetime, String noOfFiles, String categoryImage, String sortOrder) {
        this.categoryid = categoryid;
        this.categorydescription = categorydescription;
        this.categorydescriptionmyanmar = categorydescriptionmyanmar;
        this.updatedatetime = updatedatetime;
        this.noOfFiles = noOfFiles;
        this.categoryImage = categoryImage;
        this.sortOrder = sortOrder;
    }

    public String getCategoryID() {
        return categoryid;
    }

    public void setCategoryID(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getCategoryDescription() {
        return categorydescription;
    }

    public void setCategoryDescription(String categorydescription) {
        this.categorydescription = categorydescription;
    }

    public String getCategoryDescriptionMyanmar() {
        return categorydescriptionmyanmar;
    }

    public void setCategoryDescriptionMyanmar(String categorydescriptionmyanmar) {
        this.categorydescriptionmyanmar = categorydescriptionmyanmar;
    }

    public String getUpdateDateTime() {
        return updatedatetime;
    }

    public void setUpdateDateTime(String updatedatetime) {
        this.updatedatetime = updatedatetime;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public String getNoOfFiles() {
        return noOfFiles;
    }

    public void setNoOfFiles(String noOfFiles) {
        this.noOfFiles = noOfFiles;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
}
