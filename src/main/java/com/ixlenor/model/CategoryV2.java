/*
 * Gson-mapped category entry with the same keys as Category plus CategoryTitleImage, all held as
 * private strings. It is the element type of the category lists in both HomeSettingData and
 * HomeSettingDataVersion2, which read it from the CategoryDataList key. Field names differ from
 * the JSON keys and the accessors, so only the @SerializedName text governs parsing.
 */
package com.ixlenor.model;

import com.google.gson.annotations.SerializedName;

public class CategoryV2 {
    @SerializedName("CategoryID")
    private String categoryid;
    @SerializedName("CategoryDescription")
    private String categorydescription;
    @SerializedName("CategoryDescriptionMyanmar")
    private String categorydescriptionmyanmar;
    @SerializedName("UpdateDateTime")
    private String updatedatetime;
    /**
     * The file count is text, so parse it and handle null or non-numeric values before using it as
     * a number.
     */
    @SerializedName("NoOfFiles")
    private String noOfFiles;
    /**
     * The two image fields sit side by side; each is kept as given, and nothing here loads or
     * checks them.
     */
    @SerializedName("CategoryImage")
    private String categoryImage;
    @SerializedName("CategoryTitleImage")
    private String categoryTitleImage;
    /**
     * A text sort order: comparing as strings puts "10" before "2", so parse before ordering.
     */
    @SerializedName("SortOrder")
    private String sortOrder;

    /**
     * Eight string parameters in field order; categoryImage and categoryTitleImage are adjacent,
     * so swapping them compiles and stores each in the other's field.
     */
    public CategoryV2(String categoryid, String categorydescription, String categorydescriptionmyanmar, String updatedatetime, String noOfFiles, String categoryImage, String categoryTitleImage, String sortOrder) {
        this.categoryid = categoryid;
        this.categorydescription = categorydescription;
        this.categorydescriptionmyanmar = categorydescriptionmyanmar;
        this.updatedatetime = updatedatetime;
        this.noOfFiles = noOfFiles;
        this.categoryImage = categoryImage;
        this.categoryTitleImage = categoryTitleImage;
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

    public String getCategoryTitleImage() {
        return categoryTitleImage;
    }

    /**
     * Writes categoryTitleImage, the field that getCategoryTitleImage reads.
     */
    public void setCategoryTtileImage(String categoryTitleImage) {
        this.categoryTitleImage = categoryTitleImage;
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
