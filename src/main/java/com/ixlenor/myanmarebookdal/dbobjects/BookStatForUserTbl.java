/*
 * Plain data holder for one book as shown to a user. It carries titles and author names in several
 * text forms, category descriptions, size, page count, favourite and download flags, two images as
 * raw bytes, a file type and two update-time strings. The full constructor copies its twenty-two
 * arguments into the fields in declaration order, and each getter or setter reads or replaces one
 * field. Every value except the two images is kept as a String with no parsing, checking or
 * defaults, so any field may be null until it is set.
 */
package com.ixlenor.myanmarebookdal.dbobjects;

public class BookStatForUserTbl {
    /**
     * These fields have no access modifier, so code in com.ixlenor.myanmarebookdal.dbobjects can
     * read and write them directly without going through the setters.
     */
    String BookID;
    String BookTitleMyanmar;
    String BookTitleByEnglish;
    String BookTitleByMyanmarUnicode;
    String AuthorID;
    String AuthorNameByMyanmar;
    String AuthorNameByMyanmarUnicode;
    String AuthorNameEnglish;
    String BookDownloadUrl;
    String CategoryID;
    String FullBookCategoryDescription;
    String FullBookCategoryDescriptionEnglish;
    String FullBookCategoryDescriptionMyanmar;
    /**
     * Size and page count are text, so sorting them as strings gives character order rather than
     * numeric order; for example, "12" sorts after "100" because '2' is greater than '0'.
     */
    String BookSize;
    String NoOfPages;
    /**
     * The flag fields are free text, and nothing here limits them to particular values.
     */
    String IsFavourite;
    String IsDownload;
    /**
     * Image bytes are held by reference. The constructor, getters and setters all share the same
     * array with the caller, so changing it outside changes this object too.
     */
    byte[] ThumbnailImage;
    byte[] BookTitleImage;

    String FileType;
    String UpdateDateTime;
    String LocalUpdateDateTime;

    /**
     * All fields stay null until their setters run.
     */
    public BookStatForUserTbl() {

    }

    /**
     * Arguments must be given in exactly this order. Because almost all of them are Strings,
     * swapping two still compiles and silently stores the values in the wrong fields.
     */
    public BookStatForUserTbl(String bookID, String bookTitleMyanmar, String bookTitleByEnglish, String bookTitleByMyanmarUnicode, String authorID, String authorNameByMyanmar, String authorNameByMyanmarUnicode, String authorNameEnglish, String bookDownloadUrl, String categoryID, String fullBookCategoryDescription, String fullBookCategoryDescriptionEnglish, String fullBookCategoryDescriptionMyanmar, String bookSize, String noOfPages, String isFavourite, String isDownload, byte[] thumbnailImage, byte[] bookTitleImage, String fileType, String updateDateTime, String localUpdateDateTime) {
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
        LocalUpdateDateTime = localUpdateDateTime;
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

    /**
     * Returns the stored array itself, not a copy.
     */
    public byte[] getThumbnailImage() {
        return ThumbnailImage;
    }

    /**
     * Keeps the caller's array, so later edits to that array show through this object; null is
     * accepted.
     */
    public void setThumbnailImage(byte[] thumbnailImage) {
        ThumbnailImage = thumbnailImage;
    }

    public byte[] getBookTitleImage() {
        return BookTitleImage;
    }

    /**
     * Stores the reference as given, just like the thumbnail setter.
     */
    public void setBookTitleImage(byte[] bookTitleImage) {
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

    /**
     * LocalUpdateDateTime is a separate field from UpdateDateTime, and nothing in the class
     * compares or syncs the two.
     */
    public String getLocalUpdateDateTime() {
        return LocalUpdateDateTime;
    }

    public void setLocalUpdateDateTime(String localUpdateDateTime) {
        LocalUpdateDateTime = localUpdateDateTime;
    }
}
