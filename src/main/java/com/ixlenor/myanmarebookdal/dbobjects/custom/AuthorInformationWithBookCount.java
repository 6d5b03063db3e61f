/*
 * Holds one author's id, English and Myanmar names, and book count, all as Strings.
 */
package com.ixlenor.myanmarebookdal.dbobjects.custom;

public class AuthorInformationWithBookCount {
	/**
	 * The fields are public, so callers can read or write them directly as well as through the
	 * accessors. Nothing converts or checks the values, and a numeric count must be parsed by the
	 * caller.
	 */
	public String _authorID;
	public String _authorNameByEnglish;
	public String _authorNameByMyanmar;
	public String _noOfBookCount;

	public String get_authorID() {
		return _authorID;
	}

	public void set_authorID(String _authorID) {
		this._authorID = _authorID;
	}

	public String get_authorNameByEnglish() {
		return _authorNameByEnglish;
	}

	public void set_authorNameByEnglish(String _authorNameByEnglish) {
		this._authorNameByEnglish = _authorNameByEnglish;
	}

	public String get_authorNameByMyanmar() {
		return _authorNameByMyanmar;
	}

	public void set_authorNameByMyanmar(String _authorNameByMyanmar) {
		this._authorNameByMyanmar = _authorNameByMyanmar;
	}

	public String get_noOfBookCount() {
		return _noOfBookCount;
	}

	public void set_noOfBookCount(String _noOfBookCount) {
		this._noOfBookCount = _noOfBookCount;
	}

}
