/*
 * Holds one author-sort entry for CustomAdapter: an ID, a short description and full descriptions
 * in English and Myanmar, each a plain String with a getter and setter and no checks.
 */
package com.ixlenor.myanmarebook.activity.ShweSearchByAuthorDataModel;

public class DataModel {

    String authorsortid;
    String authorsordshortdescription;
    String authorsortfulldescription_english;
    /**
     * Stored as given; CustomAdapter converts it with Rabbit.uni2zg only for display and never
     * writes the result back here.
     */
    String authorsortfulldescription_myanmar;


    /**
     * All four arguments are positional Strings, so swapping the English and Myanmar values still
     * compiles; CustomAdapter shows each one in its own view.
     */
    public DataModel(String authorsortid, String authorsordshortdescription, String authorsortfulldescription_english, String authorsortfulldescription_myanmar) {

        this.authorsortid = authorsortid;
        this.authorsordshortdescription = authorsordshortdescription;
        this.authorsortfulldescription_english = authorsortfulldescription_english;
        this.authorsortfulldescription_myanmar = authorsortfulldescription_myanmar;

    }

    public String getAuthorsortid() {
        return authorsortid;
    }

    public void setAuthorsortid(String authorsortid) {
        this.authorsortid = authorsortid;
    }

    public String getAuthorsordshortdescription() {
        return authorsordshortdescription;
    }

    public void setAuthorsordshortdescription(String authorsordshortdescription) {
        this.authorsordshortdescription = authorsordshortdescription;
    }

    public String getAuthorsortfulldescriptionEnglish() {
        return authorsortfulldescription_english;
    }

    public void setAuthorsortfulldescriptionEnglish(String authorsortfulldescription_english) {
        this.authorsortfulldescription_english = authorsortfulldescription_english;
    }

    public String getAuthorsortfulldescriptionMyanmar() {
        return authorsortfulldescription_myanmar;
    }

    public void setAuthorsortfulldescriptionMyanmar(String authorsortfulldescription_myanmar) {
        this.authorsortfulldescription_myanmar = authorsortfulldescription_myanmar;
    }
}
