/*
 * Holds one author row as eight plain strings. The constructor sets them all at once, and each can
 * then be read or replaced through its getter and setter. The author list adapter in this package
 * reads most of these fields to fill a list row.
 */
package com.ixlenor.myanmarebook.activity.ShweAuthorListViewAdapter;

public class DataModel {
	/**
	 * Fields have package access, so classes in this package can read them without the getters.
	 * Nothing here parses or checks them, so counts, ids and times stay as the text they were
	 * given.
	 */
	String  rowNumber;
	String  authorID;
	String  authorName;
	String  authorNameUnicode;
	String  authorNameEnglish;
	String  noOfEbooks;
	String  authorSortID;
	String  updateDateTime;

	/**
	 * Arguments come in the same order as the fields. Since all eight are strings, swapping two at
	 * a call site still compiles and simply stores values in the wrong fields.
	 */
	public DataModel (
			String rowNumber,
			String authorID,
			String authorName,
			String authorNameUnicode,
			String authorNameEnglish,
			String noOfEbooks,
			String authorSortID,
			String updateDateTime){
		this.rowNumber = rowNumber;
		this.authorID  = authorID;
		this.authorName= authorName;
		this.authorNameUnicode = authorNameUnicode;
		this.authorNameEnglish = authorNameEnglish;
		this.noOfEbooks		 = noOfEbooks;
		this.authorSortID      = authorSortID;
		this.updateDateTime  = updateDateTime;

	}

	public String getRowNumber() {
		return rowNumber;
	}

	public void setRowNumber(String rowNumber) {
		this.rowNumber = rowNumber;
	}

	public String getAuthorID() {
		return authorID;
	}

	public void setAuthorID(String authorID) {
		this.authorID = authorID;
	}

	public String getAuthorName() {
		return authorName;
	}

	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}

	public String getAuthorNameUnicode() {
		return authorNameUnicode;
	}

	public void setAuthorNameUnicode(String authorNameUnicode) {
		this.authorNameUnicode = authorNameUnicode;
	}

	public String getAuthorNameEnglish() {
		return authorNameEnglish;
	}

	public void setAuthorNameEnglish(String authorNameEnglish) {
		this.authorNameEnglish = authorNameEnglish;
	}

	public String getNoOfEbooks() {
		return noOfEbooks;
	}

	public void setNoOfEbooks(String noOfEbooks) {
		this.noOfEbooks = noOfEbooks;
	}

	public String getAuthorSortID() {
		return authorSortID;
	}

	public void setAuthorSortID(String authorSortID) {
		this.authorSortID = authorSortID;
	}

	public String getUpdateDateTime() {
		return updateDateTime;
	}

	public void setUpdateDateTime(String updateDateTime) {
		this.updateDateTime = updateDateTime;
	}
}
