package com.ixlenor.myanmarebook.mmtext;

/**
 * Zawgyi to Unicode conversion for the book migration; the same conversion as mmtext.ZG2UNI.
 */
public class Rabbit {

    public static String zg2uni(String strZawgyi) {
        return mmtext.ZG2UNI(strZawgyi);
    }
}
