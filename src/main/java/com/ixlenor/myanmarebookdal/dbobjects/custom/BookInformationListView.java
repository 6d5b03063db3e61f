/*
 * Carries one book's listing data: ids, title, author and category names, thumbnail bytes,
 * timestamps, size, file type, download link, and favourite and download flags. Every field is a
 * String except the thumbnail. Every getter returns its field as stored, except the two flag
 * getters, which fill in a default.
 */
package com.ixlenor.myanmarebookdal.dbobjects.custom;

public class BookInformationListView {
	private String _bookid;
	private String _booktitle;
	private String _author;
	private String _category;
	/**
	 * The array is stored and returned by reference with no copy, so changing the caller's array
	 * also changes this object's thumbnail.
	 */
	private byte[] thumbnailimage;

	private String _isfavourite;
	private String _createdatetime;
	private String _updatedatetime;
	private String _isdownload;
	private String _downloaddatetime;
	private String _booksize;
	private String _fileType;
	private String _bookDownloadURL;
	private String _authorid;
	private String _categoryid;
	

	public String getDownloaddatetime() {
		return _downloaddatetime;
	}

	public void setDownloaddatetime(String downloadDateTime) {
		this._downloaddatetime = downloadDateTime;
	}

	public String getBookID() {
		return _bookid;
	}

	public void setBookID(String bookID) {
		this._bookid = bookID;
	}

	public String getBookTitle() {
		return _booktitle;
	}

	public void setBookTitle(String bookTitle) {
		this._booktitle = bookTitle;
	}

	public String getAuthor() {
		return _author;
	}

	public void setAuthor(String author) {
		this._author = author;
	}

	public String getCategory() {
		return _category;
	}

	public void setCategory(String category) {
		this._category = category;
	}

	/**
	 * Reading the flag also writes it: a null field is replaced with "N" and kept. After the first
	 * call it is not null unless setIsFavourite(null) is called, and the next read then defaults
	 * it again.
	 */
	public String getIsFavourite() {
		if (this._isfavourite == null) {
			this._isfavourite = "N";
		}
		return _isfavourite;
	}

	public void setIsFavourite(String isFavourite) {
		this._isfavourite = isFavourite;
	}

	public String getCreateDateTime() {
		return _createdatetime;
	}

	public void setCreateDateTime(String createDateTime) {
		this._createdatetime = createDateTime;
	}

	public String getUpdateDateTime() {
		return _updatedatetime;
	}

	public void setUpdateDateTime(String updateDateTime) {
		this._updatedatetime = updateDateTime;
	}

	public String getBookSize() {
		return _booksize;
	}

	public void setBookSize(String bookSize) {
		this._booksize = bookSize;
	}

	/**
	 * This getter uses the same lazy default as getIsFavourite: an unset or null value reads as
	 * "N" and is stored.
	 */
	public String getIsDownload() {
		if (this._isdownload == null) {
			this._isdownload = "N";
		}
		return _isdownload;
	}

	public void setIsDownload(String isDownload) {
		this._isdownload = isDownload;
	}

	public byte[] getThumbnailimage() {
		return thumbnailimage;
	}

	public void setThumbnailimage(byte[] thumbnailimage) {
		this.thumbnailimage = thumbnailimage;
	}

	public String getFileType() {
		return _fileType;
	}

	public void setFileType(String fileType) {
		this._fileType = fileType;
	}

	public String getBookDownloadURL() {
		return _bookDownloadURL;
	}

	public void setBookDownloadURL(String bookDownloadURL) {
		this._bookDownloadURL = bookDownloadURL;
	}

	public String getAuthorid() {
		return _authorid;
	}

	public void setAuthorid(String authorid) {
		this._authorid = authorid;
	}

	public String getCategoryid() {
		return _categoryid;
	}

	public void setCategoryid(String categoryid) {
		this._categoryid = categoryid;
	}
}
