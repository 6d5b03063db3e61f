/*
 * Combines word, example and lesson values into one flat object together with a row number, so a
 * caller gets them all from a single object. Its field names match fields in VocabularyExampleTbl
 * and LessonTbl, but these are separate fields, not references to those objects. Every accessor is
 * a direct read or assignment, with ints starting at 0 and strings at null.
 */
package com.ixlenor.myanmarebookdal.dbobjects;

public class VocabularyExampleWithRowNum {
    /**
     * rowNum is whatever the caller assigns; nothing here numbers the rows or checks that they
     * start at 1 or are unique.
     */
    private int rowNum;
    private int voca_id;
    private String word_english;
    private String phonetic;
    /**
     * Type is stored as free text, and no set of allowed values is enforced.
     */
    private String Type;
    private String word_unicode;
    private String word_zawgyi;
    /**
     * The example id is an int, so a row with no example attached reads 0 here, which looks the
     * same as an example whose id really is 0.
     */
    private int voca_example_id;
    private String example_eng;
    private String example_unicode;
    private String example_zawgyi;
    /**
     * No default is applied to this flag, unlike ShweBookTbl's getIsFavourite, so an unset value
     * reads null.
     */
    private String IsFavourite;
    /**
     * The lesson fields reuse LessonTbl's names, but setting a LessonTbl object's fields has no
     * effect on the values held in this object.
     */
    private int sub_lesson_count;
    private String lesson_description_english;
    private String lesson_description_unicode;
    private String lesson_description_zawgyi;
    /**
     * The user timestamp is kept exactly as the text that was set, with no parsing.
     */
    private String UserUpdateDateTime;

    public int getRowNum() {
        return rowNum;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public int getVoca_id() {
        return voca_id;
    }

    public void setVoca_id(int voca_id) {
        this.voca_id = voca_id;
    }

    public String getWord_english() {
        return word_english;
    }

    public void setWord_english(String word_english) {
        this.word_english = word_english;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public void setPhonetic(String phonetic) {
        this.phonetic = phonetic;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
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

    public int getVoca_example_id() {
        return voca_example_id;
    }

    public void setVoca_example_id(int voca_example_id) {
        this.voca_example_id = voca_example_id;
    }

    public String getExample_eng() {
        return example_eng;
    }

    public void setExample_eng(String example_eng) {
        this.example_eng = example_eng;
    }

    public String getExample_unicode() {
        return example_unicode;
    }

    public void setExample_unicode(String example_unicode) {
        this.example_unicode = example_unicode;
    }

    public String getExample_zawgyi() {
        return example_zawgyi;
    }

    public void setExample_zawgyi(String example_zawgyi) {
        this.example_zawgyi = example_zawgyi;
    }

    public String getIsFavourite() {
        return IsFavourite;
    }

    public void setIsFavourite(String isFavourite) {
        IsFavourite = isFavourite;
    }

    public int getSub_lesson_count() {
        return sub_lesson_count;
    }

    public void setSub_lesson_count(int sub_lesson_count) {
        this.sub_lesson_count = sub_lesson_count;
    }

    public String getLesson_description_english() {
        return lesson_description_english;
    }

    public void setLesson_description_english(String lesson_description_english) {
        this.lesson_description_english = lesson_description_english;
    }

    public String getLesson_description_unicode() {
        return lesson_description_unicode;
    }

    public void setLesson_description_unicode(String lesson_description_unicode) {
        this.lesson_description_unicode = lesson_description_unicode;
    }

    public String getLesson_description_zawgyi() {
        return lesson_description_zawgyi;
    }

    public void setLesson_description_zawgyi(String lesson_description_zawgyi) {
        this.lesson_description_zawgyi = lesson_description_zawgyi;
    }

    public String getUserUpdateDateTime() {
        return UserUpdateDateTime;
    }

    public void setUserUpdateDateTime(String userUpdateDateTime) {
        UserUpdateDateTime = userUpdateDateTime;
    }
}
