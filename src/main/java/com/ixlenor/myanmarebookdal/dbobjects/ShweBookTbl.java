/*
 * Keeps one book record: string ids, the Myanmar title, author and category text, a size, a
 * download URL, a file type, a thumbnail as bytes and two flag strings. Almost every accessor is a
 * plain read or assignment. The two flag getters are the exception: they substitute "N" for a
 * missing value and write it back into the field. All ids and the size are strings, so no numeric
 * range applies to them.
 */
package com.ixlenor.myanmarebookdal.dbobjects;

public class ShweBookTbl {

    private String _BookID;
    private String _BookTitleMyanmar;
    private String _AuthorDescription;
    private String _FullCategoryDescription;
    private String _CategoryID;
    private String _AuthorID;
    private String _ThumbnailImage;
    /**
     * The size is kept as text, so any unit or formatting it carries is the caller's concern;
     * nothing here converts it.
     */
    private String _BookSize;
    private String _UpdateDateTime;
    private String _BookDownloadURL;
    private String _IsFavourite;
    private String _IsDownload;
    /**
     * The setter stores the array reference itself, and the getter returns that same array, so
     * later changes the caller makes to the array show through getThumbnailimage.
     */
    private byte[] thumbnailimage;
    private String _FileType;

    public String getBookID() {
        return _BookID;
    }

    public void setBookID(String bookID) {
        _BookID = bookID;
    }

    public String getBookTitleMyanmar() {
        return _BookTitleMyanmar;
    }

    public void setBookTitleMyanmar(String bookTitleMyanmar) {
        _BookTitleMyanmar = bookTitleMyanmar;
    }

    public String getAuthorDescription() {
        return _AuthorDescription;
    }

    public void setAuthorDescription(String authorDescription) {
        _AuthorDescription = authorDescription;
    }

    public String getFullCategoryDescription() {
        return _FullCategoryDescription;
    }

    public void setFullCategoryDescription(String fullCategoryDescription) {
        _FullCategoryDescription = fullCategoryDescription;
    }

    public String getBookSize() {
        return _BookSize;
    }

    public void setBookSize(String bookSize) {
        _BookSize = bookSize;
    }

    public String getUpdateDateTime() {
        return _UpdateDateTime;
    }

    public void setUpdateDateTime(String updateDateTime) {
        _UpdateDateTime = updateDateTime;
    }

    public String getBookDownloadURL() {
        return _BookDownloadURL;
    }

    public void setBookDownloadURL(String bookDownloadURL) {
        _BookDownloadURL = bookDownloadURL;
    }

    public String getIsFavourite() {

        // A null flag becomes "N" on its first read and stays stored, so this getter never returns
        // null. Passing null to the setter only brings the default back on the next read, and an
        // empty string is returned as is.
        if (_IsFavourite == null) {
            _IsFavourite = "N";
        }

        return _IsFavourite;
    }

    public void setIsFavourite(String isFavourite) {
        _IsFavourite = isFavourite;
    }

    public String getIsDownload() {
        // Uses the same lazy default as getIsFavourite: null reads back and is stored as "N", and
        // any other value, including an empty string, comes back unchanged.
        if (_IsDownload == null) {
            _IsDownload = "N";
        }
        return _IsDownload;
    }

    public void setIsDownload(String isDownload) {
        _IsDownload = isDownload;
    }

    public byte[] getThumbnailimage() {
        return thumbnailimage;
    }

    public void setThumbnailimage(byte[] thumbnailimage) {
        this.thumbnailimage = thumbnailimage;
    }

    public String getCategoryID() {
        return _CategoryID;
    }

    public void setCategoryID(String categoryID) {
        _CategoryID = categoryID;
    }

    public String getAuthorID() {
        return _AuthorID;
    }

    public void setAuthorID(String authorID) {
        _AuthorID = authorID;
    }

    public String getFileType() { return _FileType; }

    public void setFileType(String fileType) { _FileType = fileType; }

}
