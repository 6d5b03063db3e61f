/*
 * Keeps one vocabulary example record: its own id, a voca_id held as a plain int, the example text
 * in English, unicode and zawgyi forms, an update timestamp and an active flag. Each value is
 * exposed by a plain getter and setter with no checks.
 */
package com.ixlenor.myanmarebookdal.dbobjects;

public class VocabularyExampleTbl {
    private int voca_example_id;
    /**
     * voca_id has the same name and type as the voca_id field of VocabularyExampleWithRowNum, so a
     * caller can pair an example with a row there by comparing the two ints.
     */
    private int voca_id;
    private String example_eng;
    private String example_unicode;
    private String example_zawgyi;
    private String UpdateDateTime;
    private String IsActive;

    public int getVoca_example_id() {
        return voca_example_id;
    }

    public void setVoca_example_id(int voca_example_id) {
        this.voca_example_id = voca_example_id;
    }

    public int getVoca_id() {
        return voca_id;
    }

    public void setVoca_id(int voca_id) {
        this.voca_id = voca_id;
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

    public String getUpdateDateTime() {
        return UpdateDateTime;
    }

    public void setUpdateDateTime(String updateDateTime) {
        UpdateDateTime = updateDateTime;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }



}
