/*
 * Carries one category row: id, English and Myanmar descriptions, update time, image bytes, file
 * count and sort order. Each field has one getter and one setter and there is no other logic. No
 * constructor is declared, so every field starts null until its setter is called.
 */
package com.ixlenor.myanmarebookdal.dbobjects;

public class CategoryTbl {
    private String _categoryid;
    private String _categorydescription;
    private String _categorydescriptionmyanmar;
    private String _updatedatetime;
    /**
     * Unlike the private fields, this one has no modifier, so classes in the same package can
     * reach it directly. The array is stored and returned by reference.
     */
    byte[] categoryImage;
    /**
     * File count and sort order are text, so sorting them as strings puts "10" before "9".
     */
    private String noOfFiles;
    private String sortOrder;

    public String getCategoryID() {
        return _categoryid;
    }

    public void setCategoryID(String categoryID) {
        this._categoryid = categoryID;
    }

    public String getCategoryDescription() {
        return _categorydescription;
    }

    public void setCategoryDescription(String categoryDescription) {
        this._categorydescription = categoryDescription;
    }

    public String getCategoryDescriptionMyanmar() {
        return _categorydescriptionmyanmar;
    }

    public void setCategoryDescriptionMyanmar(String categoryDescriptionMyanmar) {
        this._categorydescriptionmyanmar = categoryDescriptionMyanmar;
    }

    public String getUpdateDateTime() {
        return _updatedatetime;
    }

    public void setUpdateDateTime(String updateDateTime) {
        this._updatedatetime = updateDateTime;
    }

    public byte[] getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(byte[] categoryImage) {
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
