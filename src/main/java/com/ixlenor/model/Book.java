/*
 * Gson-mapped record of one book, bundling its titles, its author's id and names, its category
 * descriptions, download link, size, page count, flags and image fields. Each field is tied to a
 * JSON key by @SerializedName, and every value, numbers and flags included, is kept as a string.
 * The author data is a flat copy rather than an Author object, so it is not linked to any Author
 * instance. Accessors pass values through without checks or conversion.
 */
package com.ixlenor.model;

import com.google.gson.annotations.SerializedName;

public class Book {
    /**
     * Fields are package-private, so classes in com.ixlenor.model can bypass the setters.
     */
    @SerializedName("BookID")
    String BookID;
    /**
     * This JSON key has no "By", unlike the other two title keys; the annotation must match the
     * server's text exactly or the field stays null.
     */
    @SerializedName("BookTitleMyanmar")
    String BookTitleMyanmar;
    @SerializedName("BookTitleByEnglish")
    String BookTitleByEnglish;
    @SerializedName("BookTitleByMyanmarUnicode")
    String BookTitleByMyanmarUnicode;
    @SerializedName("AuthorID")
    String AuthorID;
    @SerializedName("AuthorNameByMyanmar")
    String AuthorNameByMyanmar;
    @SerializedName("AuthorNameByMyanmarUnicode")
    String AuthorNameByMyanmarUnicode;
    /**
     * Keyed "AuthorNameEnglish", whereas Author reads the same kind of value from
     * "AuthorNameByEnglish", so the two classes cannot share one JSON shape for English names.
     */
    @SerializedName("AuthorNameEnglish")
    String AuthorNameEnglish;
    /**
     * Held as text with no URL check; an empty or relative value is passed along unchanged to
     * whatever reads it.
     */
    @SerializedName("BookDownloadUrl")
    String BookDownloadUrl;
    @SerializedName("CategoryID")
    String CategoryID;
    /**
     * The three category descriptions are mapped separately; nothing here fills one from another
     * when a key is missing.
     */
    @SerializedName("FullBookCategoryDescription")
    String FullBookCategoryDescription;
    @SerializedName("FullBookCategoryDescriptionEnglish")
    String FullBookCategoryDescriptionEnglish;
    @SerializedName("FullBookCategoryDescriptionMyanmar")
    String FullBookCategoryDescriptionMyanmar;
    /**
     * Size and page count stay strings, so arithmetic or sorting on them needs parsing first; as
     * text, "10" sorts before "9".
     */
    @SerializedName("BookSize")
    String BookSize;
    @SerializedName("NoOfPages")
    String NoOfPages;
    /**
     * These flags are strings, so a check must compare text values; a Java boolean test needs a
     * conversion first.
     */
    @SerializedName("IsFavourite")
    String IsFavourite;
    @SerializedName("IsDownload")
    String IsDownload;
    /**
     * Both image fields are stored as given; nothing here loads or validates them.
     */
    @SerializedName("ThumbnailImage")
    String ThumbnailImage;
    @SerializedName("BookTitleImage")
    String BookTitleImage;
    /**
     * Stored as received; nothing here maps it to a file extension or checks it.
     */
    @SerializedName("FileType")
    String FileType;
    /**
     * Kept as raw text; comparing two such values as strings orders them correctly only if the
     * server uses a fixed-width format.
     */
    @SerializedName("UpdateDateTime")
    String UpdateDateTime;

    /**
     * Takes all 21 values as strings in field order, so swapped neighbours compile unnoticed. Gson
     * can create instances without calling this constructor, so defaults or checks placed here
     * would not apply to parsed objects.
     */
    public Book(String bookID, String bookTitleMyanmar, String bookTitleByEnglish, String bookTitleByMyanmarUnicode, String authorID, String authorNameByMyanmar, String authorNameByMyanmarUnicode, String authorNameEnglish, String bookDownloadUrl, String categoryID, String fullBookCategoryDescription, String fullBookCategoryDescriptionEnglish, String fullBookCategoryDescriptionMyanmar, String bookSize, String noOfPages, String isFavourite, String isDownload, String thumbnailImage, String bookTitleImage, String fileType, String updateDateTime) {
        BookID = bookID;
        BookTitleMyanmar = bookTitleMyanmar;
        BookTitleByEnglish = bookTitleByEnglish;
        BookTitleByMyanmarUnicode = bookTitleByMyanmarUnicode;
        AuthorID = authorID;
        AuthorNameByMyanmar = authorNameByMyanmar;
        AuthorNameByMyanmarUnicode = authorNameByMyanmarUnicode;
        AuthorNameEnglish = authorNameEnglish;
        BookDownloadUrl = bookDownloadUrl;
        CategoryID = categoryID;
        FullBookCategoryDescription = fullBookCategoryDescription;
        FullBookCategoryDescriptionEnglish = fullBookCategoryDescriptionEnglish;
        FullBookCategoryDescriptionMyanmar = fullBookCategoryDescriptionMyanmar;
        BookSize = bookSize;
        NoOfPages = noOfPages;
        IsFavourite = isFavourite;
        IsDownload = isDownload;
        ThumbnailImage = thumbnailImage;
        BookTitleImage = bookTitleImage;
        FileType = fileType;
        UpdateDateTime = updateDateTime;
    }

    public String getBookID() {
        return BookID;
    }

    public void setBookID(String bookID) {
        BookID = bookID;
    }

    public String getBookTitleMyanmar() {
        return BookTitleMyanmar;
    }

    public void setBookTitleMyanmar(String bookTitleMyanmar) {
        BookTitleMyanmar = bookTitleMyanmar;
    }

    public String getBookTitleByEnglish() {
        return BookTitleByEnglish;
    }

    public void setBookTitleByEnglish(String bookTitleByEnglish) {
        BookTitleByEnglish = bookTitleByEnglish;
    }

    public String getBookTitleByMyanmarUnicode() {
        return BookTitleByMyanmarUnicode;
    }

    public void setBookTitleByMyanmarUnicode(String bookTitleByMyanmarUnicode) {
        BookTitleByMyanmarUnicode = bookTitleByMyanmarUnicode;
    }

    public String getAuthorID() {
        return AuthorID;
    }

    public void setAuthorID(String authorID) {
        AuthorID = authorID;
    }

    public String getAuthorNameByMyanmar() {
        return AuthorNameByMyanmar;
    }

    public void setAuthorNameByMyanmar(String authorNameByMyanmar) {
        AuthorNameByMyanmar = authorNameByMyanmar;
    }

    public String getAuthorNameByMyanmarUnicode() {
        return AuthorNameByMyanmarUnicode;
    }

    public void setAuthorNameByMyanmarUnicode(String authorNameByMyanmarUnicode) {
        AuthorNameByMyanmarUnicode = authorNameByMyanmarUnicode;
    }

    public String getAuthorNameEnglish() {
        return AuthorNameEnglish;
    }

    public void setAuthorNameEnglish(String authorNameEnglish) {
        AuthorNameEnglish = authorNameEnglish;
    }

    public String getBookDownloadUrl() {
        return BookDownloadUrl;
    }

    public void setBookDownloadUrl(String bookDownloadUrl) {
        BookDownloadUrl = bookDownloadUrl;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public String getFullBookCategoryDescription() {
        return FullBookCategoryDescription;
    }

    public void setFullBookCategoryDescription(String fullBookCategoryDescription) {
        FullBookCategoryDescription = fullBookCategoryDescription;
    }

    public String getFullBookCategoryDescriptionEnglish() {
        return FullBookCategoryDescriptionEnglish;
    }

    public void setFullBookCategoryDescriptionEnglish(String fullBookCategoryDescriptionEnglish) {
        FullBookCategoryDescriptionEnglish = fullBookCategoryDescriptionEnglish;
    }

    public String getFullBookCategoryDescriptionMyanmar() {
        return FullBookCategoryDescriptionMyanmar;
    }

    public void setFullBookCategoryDescriptionMyanmar(String fullBookCategoryDescriptionMyanmar) {
        FullBookCategoryDescriptionMyanmar = fullBookCategoryDescriptionMyanmar;
    }

    public String getBookSize() {
        return BookSize;
    }

    public void setBookSize(String bookSize) {
        BookSize = bookSize;
    }

    public String getNoOfPages() {
        return NoOfPages;
    }

    public void setNoOfPages(String noOfPages) {
        NoOfPages = noOfPages;
    }

    public String getIsFavourite() {
        return IsFavourite;
    }

    public void setIsFavourite(String isFavourite) {
        IsFavourite = isFavourite;
    }

    public String getIsDownload() {
        return IsDownload;
    }

    public void setIsDownload(String isDownload) {
        IsDownload = isDownload;
    }

    public String getThumbnailImage() {
        return ThumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        ThumbnailImage = thumbnailImage;
    }

    public String getBookTitleImage() {
        return BookTitleImage;
    }

    public void setBookTitleImage(String bookTitleImage) {
        BookTitleImage = bookTitleImage;
    }

    public String getFileType() {
        return FileType;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public String getUpdateDateTime() {
        return UpdateDateTime;
    }

    public void setUpdateDateTime(String updateDateTime) {
        UpdateDateTime = updateDateTime;
    }
}
