/*
 * Carries one ebook record as twenty-three string fields, named for the book, its author and
 * category, file details, images and local paths. The constructor sets every field at once. Each
 * field then has a getter and a setter that read or overwrite it with no parsing or checking.
 * Because every value is text, a caller that needs a number or a yes/no value must convert it
 * itself.
 */
package com.ixlenor.myanmarebook.activity.ShweEbookListViewDataAdapter;

public class DataModel {
    /**
     * Fields are package-private, so code in this package can use them directly without the
     * accessors.
     */
    String BookID;
    /**
     * The title is kept three ways and nothing here picks one, so choosing which to show is up to
     * whoever reads the model.
     */
    String BookTitleMyanmar;
    String BookTitleByEnglish;
    String BookTitleByMyanmarUnicode;
    String AuthorID;
    String AuthorNameByMyanmar;
    String AuthorNameByMyanmarUnicode;
    String AuthorNameEnglish;
    /**
     * The URL is kept as an unparsed string, and no format check is made on it here.
     */
    String BookDownloadUrl;
    String CategoryID;
    String FullBookCategoryDescription;
    String FullBookCategoryDescriptionEnglish;
    String FullBookCategoryDescriptionMyanmar;
    /**
     * Size and page count are stored as text, so arithmetic needs a parse first. A plain string
     * sort would put "10" before "9".
     */
    String BookSize;
    String NoOfPages;
    /**
     * Both of these are text rather than boolean, and this class does not define which value means
     * yes.
     */
    String IsFavourite;
    String IsDownload;
    String ThumbnailImage;
    String BookTitleImage;
    String FileType;
    /**
     * The update time carries no imposed format, so comparing two records by it depends on the
     * format the source supplied.
     */
    String UpdateDateTime;
    String EbookFolderPath;
    String ThumbNailPath;

    /**
     * Takes all twenty-three values in field order. With this many string parameters, a swapped
     * pair still compiles, so match the order exactly when adding or moving a field.
     */
    public DataModel(String BookID,
                     String BookTitleMyanmar,
                     String BookTitleByEnglish,
                     String BookTitleByMyanmarUnicode,
                     String AuthorID,
                     String AuthorNameByMyanmar,
                     String AuthorNameByMyanmarUnicode,
                     String AuthorNameEnglish,
                     String BookDownloadUrl,
                     String CategoryID,
                     String FullBookCategoryDescription,
                     String FullBookCategoryDescriptionEnglish,
                     String FullBookCategoryDescriptionMyanmar,
                     String BookSize,
                     String NoOfPages,
                     String IsFavourite,
                     String IsDownload,
                     String ThumbnailImage,
                     String BookTitleImage,
                     String FileType,
                     String UpdateDateTime,
                     String EbookFolderPath,
                     String ThumbNailPath){
        // Here the parameters share the fields' exact names, so this. is required. Without it each
        // parameter would be assigned to itself and every field would stay null.
        this.BookID = BookID;
        this.BookTitleMyanmar = BookTitleMyanmar;
        this.BookTitleByEnglish = BookTitleByEnglish;
        this.BookTitleByMyanmarUnicode = BookTitleByMyanmarUnicode;
        this.AuthorID = AuthorID;
        this.AuthorNameByMyanmar = AuthorNameByMyanmar;
        this.AuthorNameByMyanmarUnicode = AuthorNameByMyanmarUnicode;
        this.AuthorNameEnglish = AuthorNameEnglish;
        this.BookDownloadUrl = BookDownloadUrl;
        this.CategoryID = CategoryID;
        this.FullBookCategoryDescription = FullBookCategoryDescription;
        this.FullBookCategoryDescriptionEnglish =FullBookCategoryDescriptionEnglish;
        this.FullBookCategoryDescriptionMyanmar = FullBookCategoryDescriptionMyanmar;
        this.BookSize = BookSize;
        this.NoOfPages = NoOfPages;
        this.IsFavourite = IsFavourite;
        this.IsDownload = IsDownload;
        this.ThumbnailImage = ThumbnailImage;
        this.BookTitleImage = BookTitleImage;
        this.FileType = FileType;
        this.UpdateDateTime = UpdateDateTime;
        this.EbookFolderPath = EbookFolderPath;
        this.ThumbNailPath = ThumbNailPath;
    }

    public String getBookID() {
        return BookID;
    }

    public void setBookID(String bookID) {
        // Unlike the constructor, setters name the parameter in lower camel case, so the bare
        // field name on the left already refers to the field.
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

    /**
     * Returns the stored text unchanged, or null if null was passed to the constructor or setter.
     */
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

    /**
     * Paths are held as plain strings, and nothing here joins them or checks them against the file
     * system.
     */
    public String getEbookFolderPath() {
        return EbookFolderPath;
    }

    public void setEbookFolderPath(String ebookFolderPath) {
        EbookFolderPath = ebookFolderPath;
    }

    /**
     * ThumbNailPath and ThumbnailImage differ only in case and wording; they are separate fields
     * with separate accessors, so check which one a caller reads.
     */
    public String getThumbNailPath() {
        return ThumbNailPath;
    }

    /**
     * Overwrites only the path string; ThumbnailImage and the other fields stay as they were.
     */
    public void setThumbNailPath(String thumbNailPath) {
        ThumbNailPath = thumbNailPath;
    }
}
