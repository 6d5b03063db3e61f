/*
 * Mutable record of one vocabulary entry: each private field has a getter and setter that store
 * and return the value unchanged, with no validation or conversion. The ids and the sub-vocabulary
 * count are ints, so an unset instance reads 0 for them. The text, timestamp and flag fields are
 * Strings and read null until they are set.
 */
package com.ixlenor.myanmarebookdal.dbobjects;

public class VocabularyTbl {

	private int voca_id;
	private int lesson_id;
	private String word_english;
	private String word_unicode;
	private String word_zawgyi;
	private String phonetic;
	private String type;
	private int sub_voca_count;
	/**
	 * The capitalised fields differ from their setter parameters only by case, so those setters
	 * assign without this. Renaming a parameter to the field's exact name would shadow the field
	 * and turn the assignment into a no-op.
	 */
	private String UpdateDateTime;
	private String UserUpdateDateTime;
	private String IsActive;
	private String IsFavourite;
	
	public int getVoca_id() {
		return voca_id;
	}
	public void setVoca_id(int voca_id) {
		this.voca_id = voca_id;
	}
	public int getLesson_id() {
		return lesson_id;
	}
	public void setLesson_id(int lesson_id) {
		this.lesson_id = lesson_id;
	}
	public String getWord_english() {
		return word_english;
	}
	public void setWord_english(String word_english) {
		this.word_english = word_english;
	}
	public String getWord_unicode() {
		return word_unicode;
	}
	public void setWord_unicode(String word_unicode) {
		this.word_unicode = word_unicode;
	}
	public String getWord_zawgyi() {
		return word_zawgyi;
	}
	public void setWord_zawgyi(String word_zawgyi) {
		this.word_zawgyi = word_zawgyi;
	}
	public String getPhonetic() {
		return phonetic;
	}
	public void setPhonetic(String phonetic) {
		this.phonetic = phonetic;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public int getSub_voca_count() {
		return sub_voca_count;
	}
	public void setSub_voca_count(int sub_voca_count) {
		this.sub_voca_count = sub_voca_count;
	}
	public String getUpdateDateTime() {
		return UpdateDateTime;
	}
	public void setUpdateDateTime(String updateDateTime) {
		UpdateDateTime = updateDateTime;
	}
	public String getUserUpdateDateTime() {
		return UserUpdateDateTime;
	}
	public void setUserUpdateDateTime(String userUpdateDateTime) {
		UserUpdateDateTime = userUpdateDateTime;
	}
	public String getIsActive() {
		return IsActive;
	}
	public void setIsActive(String isActive) {
		IsActive = isActive;
	}
	public String getIsFavourite() {
		return IsFavourite;
	}
	public void setIsFavourite(String isFavourite) {
		IsFavourite = isFavourite;
	}

}
