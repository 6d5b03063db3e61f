/*
 * Holds one category row with the same fields as CategoryTbl, plus a Myanmar Unicode description
 * and a second image array for a title. Each field has one getter and one setter and nothing else.
 * No constructor is declared, so all fields start null. The accessors for the Unicode description
 * have a leading underscore in their names, so callers must use
 * get_CategoryDescriptionMyanmarUnicode and set_CategoryDescriptionMyanmarUnicode exactly as
 * written.
 */
package com.ixlenor.myanmarebookdal.dbobjects;

public class CategoryTblV2 {
    private String _categoryid;
    private String _categorydescription;
    private String _categorydescriptionmyanmar;
    private String _categorydescriptionmyanmarunicode;
    private String _updatedatetime;
    /**
     * The two image arrays have no access modifier, and they are stored and returned by reference,
     * not copied.
     */
    byte[] categoryImage;
    byte[] categoryTitleImage;
    private String noOfFiles;
    /**
     * Sort order is a String, so ordering by it compares characters rather than numbers: "10"
     * comes before "9".
     */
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

    /**
     * Returns the stored title image array itself, so edits to the returned array change this
     * object's data.
     */
    public byte[] getCategoryTitleImage() {
        return categoryTitleImage;
    }

    public void setCategoryTitleImage(byte[] categoryTitleImage) {
        this.categoryTitleImage = categoryTitleImage;
    }


    /**
     * The accessor name differs from the underscore-free style of the other getters; any code that
     * looks it up by name must match it exactly.
     */
    public String get_CategoryDescriptionMyanmarUnicode() {
        return _categorydescriptionmyanmarunicode;
    }

    public void set_CategoryDescriptionMyanmarUnicode(String categoryDescriptionMyanmarUnicode) {
        this._categorydescriptionmyanmarunicode = categoryDescriptionMyanmarUnicode;
    }
}
