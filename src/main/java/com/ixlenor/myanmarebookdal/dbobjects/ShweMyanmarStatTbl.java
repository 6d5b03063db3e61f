/*
 * Keeps one statistics record of per-category totals, one String per category, together with a
 * stat id and the same ID and URL strings that SettingTbl carries. Every accessor reads or assigns
 * its field directly, so each value starts null, and no total is parsed, summed or range-checked
 * here. Because the totals are strings, a caller that adds or compares them must convert each one
 * and decide how to treat null or non-numeric text.
 */
package com.ixlenor.myanmarebookdal.dbobjects;

public class ShweMyanmarStatTbl {
    /**
     * Like every other field here, the stat id is a String, so an unset record reads null rather
     * than 0.
     */
    private String _bookStatID;
    /**
     * Each total is text, so "12" and "012" are different values to equals even though both parse
     * to the number 12.
     */
    private String _totalJournals;
    private String _totalAgrilcultural;
    private String _totalTechnical;
    private String _totalNewspaper;
    private String _totalTranslation;
    private String _totalBusiness;
    private String _totalComedy;
    private String _totalComic;
    private String _totalDetective;
    private String _totalHealth;
    private String _totalHistory;
    private String _totalKnowledge;
    private String _totalLanguage;
    private String _totalMagazine;
    private String _totalMartialArt;
    private String _totalMiscellaneous;
    private String _totalMystery;
    private String _totalNovels;
    private String _totalPoem;
    private String _totalRare;
    private String _totalReligion;
    private String _totalThriller;

    /**
     * These six ID strings and the two URLs below match SettingTbl's fields by name and type but
     * are separate storage, so setting them on one object does not change the other.
     */
    private String _admobPublisherID;
    private String _admobAppID;
    private String _admobBannerID;
    private String _admobInterstitiaID;

    private String _chartboostAppID;
    private String _chartboostAppSignature;

    /**
     * Both URLs are plain strings with no default, so a caller that builds a full address from
     * _imagePathURL must handle null if the field was never set.
     */
    private String _imagePathURL;
    private String _wcfURL;


    /**
     * Most accessors in this class use the capitalised Get/Set spelling. The only lower-case ones
     * are the URL pair and an extra underscore-prefixed pair for the translation total.
     */
    public String GetBookStatID() {
        return _bookStatID;
    }
    public void SetBookStatID(String bookStatID) {
        _bookStatID = bookStatID;
    }

    /**
     * get_totalTranslation and set_totalTranslation use the same _totalTranslation field as
     * GetTotalTranslation and SetTotalTranslation further down, so a write through one pair is
     * read back through the other.
     */
    public String get_totalTranslation() {
        return _totalTranslation;
    }
    public void set_totalTranslation(String totalTranslation) {
        _totalTranslation = totalTranslation;
    }

    public String GetTotalBusiness() {
        return _totalBusiness;
    }
    public void SetTotalBusiness(String totalBusiness) {
        _totalBusiness = totalBusiness;
    }

    public String GetTotalComedy() {
        return _totalComedy;
    }
    public void SetTotalComedy(String totalComedy) {
        _totalComedy = totalComedy;
    }

    public String GetTotalComic() {
        return _totalComic;
    }
    public void SetTotalComic(String totalComic) {
        _totalComic = totalComic;
    }

    public String GetTotalDetective() {
        return _totalDetective;
    }
    public void SetTotalDetective(String totalDetective) {
        _totalDetective = totalDetective;
    }

    public String GetTotalHealth() {
        return _totalHealth;
    }
    public void SetTotalHealth(String totalHealth) {
        _totalHealth = totalHealth;
    }

    public String GetTotalHistory() {
        return _totalHistory;
    }
    public void SetTotalHistory(String totalHistory) {
        _totalHistory = totalHistory;
    }

    public String GetTotalKnowledge() {
        return _totalKnowledge;
    }
    public void SetTotalKnowledge(String totalKnowledge) {
        _totalKnowledge = totalKnowledge;
    }

    public String GetTotalLanguage() {
        return _totalLanguage;
    }
    public void SetTotalLanguage(String totalLanguage) {
        _totalLanguage = totalLanguage;
    }

    public String GetTotalMagazine() { return _totalMagazine; }
    public void SetTotalMagazine(String totalMagazine) {
        _totalMagazine = totalMagazine;
    }

    public String GetTotalMartialArt() {
        return _totalMartialArt;
    }
    public void SetTotalMartialArt(String totalMartialArt) {
        _totalMartialArt = totalMartialArt;
    }

    public String GetTotalMiscellaneous() {
        return _totalMiscellaneous;
    }
    public void SetTotalMiscellaneous(String totalMiscellaneous) {
        _totalMiscellaneous = totalMiscellaneous;
    }

    public String GetTotalMystery() {
        return _totalMystery;
    }
    public void SetTotalMystery(String totalMystery) {
        _totalMystery = totalMystery;
    }

    public String GetTotalNovels() {
        return _totalNovels;
    }
    public void SetTotalNovels(String totalNovels) {
        _totalNovels = totalNovels;
    }

    public String GetTotalPoem() {
        return _totalPoem;
    }
    public void SetTotalPoem(String totalPoem) {
        _totalPoem = totalPoem;
    }

    public String GetTotalRare() {
        return _totalRare;
    }
    public void SetTotalRare(String totalRare) {
        _totalRare = totalRare;
    }

    public String GetTotalReligion() {
        return _totalReligion;
    }
    public void SetTotalReligion(String totalReligion) {
        _totalReligion = totalReligion;
    }

    public String GetTotalThriller() {
        return _totalThriller;
    }
    public void SetTotalThriller(String totalThriller) {
        _totalThriller = totalThriller;
    }

    /**
     * For example, set_totalTranslation("7") followed by GetTotalTranslation() returns "7",
     * because both pairs use one field.
     */
    public String GetTotalTranslation() {
        return _totalTranslation;
    }
    public void SetTotalTranslation(String totalTranslation) {
        _totalTranslation = totalTranslation;
    }

    public String GetTotalNewspaper() {
        return _totalNewspaper;
    }
    public void SetTotalNewspaper(String totalNewspaper) {
        _totalNewspaper = totalNewspaper;
    }

    public String GetTotalJournals() { return _totalJournals; }
    public void SetTotalJournals(String totalJournals) {
        _totalJournals = totalJournals;
    }

    public String GetTotalTechnical() {
        return _totalTechnical;
    }
    public void SetTotalTechnical(String totalTechnical) {
        _totalTechnical = totalTechnical;
    }

    public String GetTotalAgrilcultural() {
        return _totalAgrilcultural;
    }
    public void SetTotalAgrilcultural(String totalAgrilcultural) {
        _totalAgrilcultural = totalAgrilcultural;
    }


    /**
     * The ad ID accessors use capitalised Get/Set while the URL accessors below use lower-case
     * get/set, the same spellings SettingTbl uses for the matching fields.
     */
    public String GetAdmobPublisherID() {
        return _admobPublisherID;
    }
    public void SetAdmobPublisherID(String admobPublisherID) {
        _admobPublisherID = admobPublisherID;
    }

    public String GetAdmobAppID() {
        return _admobAppID;
    }
    public void SetAdmobAppID(String admobAppID) {
        _admobAppID = admobAppID;
    }

    public String GetAdmobBannerID() {
        return _admobBannerID;
    }
    public void SetAdmobBannerID(String admobBannerID) {
        _admobBannerID = admobBannerID;
    }

    public String GetAdmobInterstitiaID() {
        return _admobInterstitiaID;
    }
    public void SetAdmobInterstitiaID(String admobInterstitiaID) {
        _admobInterstitiaID = admobInterstitiaID;
    }


    public String GetChartboostAppID() {
        return _chartboostAppID;
    }
    public void SetChartboostAppID(String chartboostAppID) {
        _chartboostAppID = chartboostAppID;
    }

    public String GetChartboostAppSignature() {
        return _chartboostAppSignature;
    }
    public void SetChartboostAppSignature(String chartboostAppSignature) {
        _chartboostAppSignature = chartboostAppSignature;
    }


    public String getImagePathURL() {
        return _imagePathURL;
    }
    public void setImagePathURL(String imagePathURL) {
        _imagePathURL = imagePathURL;
    }


    public String getWcfURL() {
        return _wcfURL;
    }
    public void setWcfURL(String wcfURL) {
        _wcfURL = wcfURL;
    }

}
