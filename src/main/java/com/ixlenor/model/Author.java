/*
 * Gson-mapped record of one author, with each field bound to its JSON key by @SerializedName.
 * Renaming a Java field leaves parsing unchanged, while editing the annotation text breaks it.
 * Every value, counts included, is held as a string, and the getters and setters pass values
 * through unchecked.
 */
package com.ixlenor.model;

import com.google.gson.annotations.SerializedName;

public class Author {
    /**
     * Fields have no access modifier, so other classes in this package can read and write them
     * without the setters.
     */
    @SerializedName("AuthorID")
    String AuthorID;
    @SerializedName("AuthorNameByEnglish")
    String AuthorNameByEnglish;
    /**
     * The two Myanmar name forms are separate fields; nothing here derives one from the other.
     */
    @SerializedName("AuthorNameByMyanmar")
    String AuthorNameByMyanmar;
    @SerializedName("AuthorNameByMyanmarUnicode")
    String AuthorNameByMyanmarUnicode;
    @SerializedName("AuthorSortDescription")
    String AuthorSortDescription;
    @SerializedName("AuthorSortID")
    String AuthorSortID;
    /**
     * Stays text, so a consumer wanting a number must parse it and handle null or non-numeric
     * input itself.
     */
    @SerializedName("NoOfBookCount")
    String NoOfBookCount;
    /**
     * Kept exactly as received; no date parsing or format check happens here.
     */
    @SerializedName("UpdateDateTime")
    String UpdateDateTime;
    @SerializedName("RowNumber")
    String RowNumber;

    /**
     * Parameters follow field order and are all strings, so two swapped arguments compile and
     * silently land in the wrong fields.
     */
    public Author(String authorID, String authorNameByEnglish, String authorNameByMyanmar, String authorNameByMyanmarUnicode, String authorSortDescription, String authorSortID, String noOfBookCount, String updateDateTime, String rowNumber) {
        AuthorID = authorID;
        AuthorNameByEnglish = authorNameByEnglish;
        AuthorNameByMyanmar = authorNameByMyanmar;
        AuthorNameByMyanmarUnicode = authorNameByMyanmarUnicode;
        AuthorSortDescription = authorSortDescription;
        AuthorSortID = authorSortID;
        NoOfBookCount = noOfBookCount;
        UpdateDateTime = updateDateTime;
        RowNumber = rowNumber;
    }

    public String getAuthorID() {
        return AuthorID;
    }

    public void setAuthorID(String authorID) {
        AuthorID = authorID;
    }

    public String getAuthorNameByEnglish() {
        return AuthorNameByEnglish;
    }

    public void setAuthorNameByEnglish(String authorNameByEnglish) {
        AuthorNameByEnglish = authorNameByEnglish;
    }

    public String getAuthorNameByMyanmar() {
        return AuthorNameByMyanmar;
    }

    public String getAuthorNameByMyanmarUnicode() {
        return AuthorNameByMyanmarUnicode;
    }

    public void setAuthorNameByMyanmarUnicode(String authorNameByMyanmarUnicode) {
        AuthorNameByMyanmarUnicode = authorNameByMyanmarUnicode;
    }

    public void setAuthorNameByMyanmar(String authorNameByMyanmar) {
        AuthorNameByMyanmar = authorNameByMyanmar;
    }

    public String getAuthorSortDescription() {
        return AuthorSortDescription;
    }

    public void setAuthorSortDescription(String authorSortDescription) {
        AuthorSortDescription = authorSortDescription;
    }

    public String getAuthorSortID() {
        return AuthorSortID;
    }

    public void setAuthorSortID(String authorSortID) {
        AuthorSortID = authorSortID;
    }

    public String getNoOfBookCount() {
        return NoOfBookCount;
    }

    public void setNoOfBookCount(String noOfBookCount) {
        NoOfBookCount = noOfBookCount;
    }

    public String getUpdateDateTime() {
        return UpdateDateTime;
    }

    public void setUpdateDateTime(String updateDateTime) {
        UpdateDateTime = updateDateTime;
    }

    public String getRowNumber() {
        return RowNumber;
    }

    public void setRowNumber(String rowNumber) {
        RowNumber = rowNumber;
    }
}
