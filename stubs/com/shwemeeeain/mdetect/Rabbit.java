// Stand-in for mdetect's Rabbit: Zawgyi <-> Unicode conversion of Myanmar text, written from the two encodings.
package com.shwemeeeain.mdetect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts Myanmar text between Unicode and Zawgyi. Unicode stores a syllable in logical order:
 * kinzi, consonant, stacked consonant (virama U+1039 + consonant), medials ya ra wa ha, vowel
 * sign E, the other vowels, then anusvara, dot below, asat and visarga. Zawgyi stores what is
 * drawn from left to right: vowel sign E and medial ra before the consonant, kinzi after it. It
 * moves the medials and the asat to other code points (U+1039 is its asat), gives stacked
 * consonants, kinzi and some mark pairs code points of their own (U+1060-U+1097), and has glyph
 * variants of medials, vowels and consonants. Each conversion reorders the syllables and maps
 * code points through the tables below, longest match first. Digits are the same in both.
 */
public class Rabbit {

    /** Kinzi (U+1004 U+103A U+1039) while a syllable is reordered. */
    private static final String KINZI = "\uE000";

    /** {Unicode, Zawgyi} rows, read both ways; the first row for a Unicode text is its Zawgyi form. */
    private static final String[][] TABLE = {
            {"\u103A", "\u1039"}, {"\u103B", "\u103A"}, {"\u103C", "\u103B"}, {"\u103D", "\u103C"},
            {"\u103E", "\u103D"}, {"\u103F", "\u1086"}, {KINZI, "\u1064"},
            {"\u103E\u102F", "\u1088"}, {"\u103E\u1030", "\u1089"}, {"\u103D\u103E", "\u108A"},
            {"\u102D\u1036", "\u108E"}, {"\u102B\u103A", "\u105A"},
            {KINZI + "\u102D", "\u108B"}, {KINZI + "\u102E", "\u108C"}, {KINZI + "\u1036", "\u108D"},
            {"\u1039\u1000", "\u1060"}, {"\u1039\u1001", "\u1061"}, {"\u1039\u1002", "\u1062"},
            {"\u1039\u1003", "\u1063"}, {"\u1039\u1005", "\u1065"}, {"\u1039\u1006", "\u1066"},
            {"\u1039\u1007", "\u1068"}, {"\u1039\u1008", "\u1069"}, {"\u1039\u100B", "\u106C"},
            {"\u1039\u100C", "\u106D"}, {"\u1039\u100F", "\u1070"}, {"\u1039\u1010", "\u1071"},
            {"\u1039\u1011", "\u1073"}, {"\u1039\u1012", "\u1075"}, {"\u1039\u1013", "\u1076"},
            {"\u1039\u1014", "\u1077"}, {"\u1039\u1015", "\u1078"}, {"\u1039\u1016", "\u1079"},
            {"\u1039\u1017", "\u107A"}, {"\u1039\u1018", "\u107B"}, {"\u1039\u1019", "\u107C"},
            {"\u1039\u101C", "\u1085"},
            {"\u100D\u1039\u100D", "\u106E"}, {"\u100D\u1039\u100E", "\u106F"}, {"\u100F\u1039\u100D", "\u1091"},
            {"\u100B\u1039\u100C", "\u1092"}, {"\u100B\u1039\u100B", "\u1097"},
    };

    /** Zawgyi's glyph variants, {Unicode, Zawgyi}: read by zg2uni only. */
    private static final String[][] VARIANTS = {
            {"\u103B", "\u107D"}, {"\u103C", "\u107E"}, {"\u103C", "\u107F"}, {"\u103C", "\u1080"},
            {"\u103C", "\u1081"}, {"\u103C", "\u1082"}, {"\u103C", "\u1083"}, {"\u103C", "\u1084"},
            {"\u103E", "\u1087"}, {"\u102F", "\u1033"}, {"\u1030", "\u1034"}, {"\u1037", "\u1094"},
            {"\u1037", "\u1095"}, {"\u1009", "\u106A"}, {"\u100A", "\u106B"}, {"\u1014", "\u108F"},
            {"\u101B", "\u1090"}, {"\u1039\u1006", "\u1067"}, {"\u1039\u1010", "\u1072"},
            {"\u1039\u1011", "\u1074"}, {"\u1039\u1018", "\u1093"}, {"\u1039\u1010\u103D", "\u1096"},
    };

    /** Unicode order of the marks after the consonant; a mark not listed goes last. */
    private static final String MARK_ORDER = "\u1039\u103B\u103C\u103D\u103E\u1031\u102D\u102E\u1032\u102F\u1030\u102B\u102C\u1036\u1037\u103A\u1038";

    /** A Unicode syllable start: kinzi, consonant, stacked consonants and ya, ra, wa and ha, vowel sign E. */
    private static final Pattern UNI_SYLLABLE = Pattern.compile(
            "(" + KINZI + "?)([\u1000-\u102A\u103F])((?:\u1039[\u1000-\u1021])*\u103B?)(\u103C?)(\u103D?\u103E?)(\u1031?)");

    /** A Zawgyi syllable after mapping: vowel sign E and ra, consonant, the marks after it. */
    private static final Pattern ZG_SYLLABLE = Pattern.compile(
            "([\u1031\u103C]*)([\u1000-\u102A\u103F\u1040-\u1049])((?:\u1039[\u1000-\u1021]|[\u102B-\u1030\u1032-\u103B\u103D\u103E" + KINZI + "])*)");

    private static final Map<String, String> TO_ZAWGYI = new HashMap<>();
    private static final Map<String, String> TO_UNICODE = new HashMap<>();

    static {
        for (String[] row : TABLE) {
            TO_ZAWGYI.putIfAbsent(row[0], row[1]);
            TO_UNICODE.putIfAbsent(row[1], row[0]);
        }
        for (String[] row : VARIANTS) {
            TO_UNICODE.putIfAbsent(row[1], row[0]);
        }
    }

    public static String uni2zg(String strUnicode) {
        if (strUnicode == null) {
            return null;
        }
        String text = strUnicode.replaceAll("\u1004\u103A\u1039(?=[\u1000-\u1021])", KINZI);
        // Vowel sign E, then ra, go before the consonant; kinzi goes after it.
        text = UNI_SYLLABLE.matcher(text).replaceAll("$6$4$2$1$3$5");
        return map(text, TO_ZAWGYI);
    }

    public static String zg2uni(String strZawgyi) {
        if (strZawgyi == null) {
            return null;
        }
        String text = map(strZawgyi, TO_UNICODE);
        Matcher m = ZG_SYLLABLE.matcher(text);
        StringBuilder out = new StringBuilder();
        int end = 0;
        while (m.find()) {
            out.append(text, end, m.start()).append(unicodeSyllable(m.group(1) + m.group(3), m.group(2).charAt(0)));
            end = m.end();
        }
        return out.append(text.substring(end)).toString().replace(KINZI, "\u1004\u103A\u1039");
    }

    /** Puts a syllable's marks, read in Zawgyi order, into Unicode order around its consonant. */
    private static String unicodeSyllable(String marks, char consonant) {
        List<String> units = new ArrayList<>();
        for (int i = 0, len; i < marks.length(); i += len) {
            len = marks.charAt(i) == '\u1039' && i + 1 < marks.length() ? 2 : 1;
            units.add(marks.substring(i, i + len));
        }
        // Asat right after the consonant and before vowel U stays there (ကျွန်ုပ်).
        String keptAsat = units.size() > 1 && units.get(0).equals("\u103A") && units.get(1).equals("\u102F") ? units.remove(0) : "";
        boolean kinzi = units.remove(KINZI);
        // Zawgyi writes nya and the independent vowel U with one code point, and ဦ as U + II.
        if (consonant == '\u1025' && units.contains("\u103A")) {
            consonant = '\u1009';
        } else if (consonant == '\u1025' && units.remove("\u102E")) {
            consonant = '\u1026';
        }
        units.sort((a, b) -> rank(a) - rank(b));
        return (kinzi ? KINZI : "") + consonant + keptAsat + String.join("", units);
    }

    private static int rank(String unit) {
        int rank = MARK_ORDER.indexOf(unit.charAt(0));
        return rank < 0 ? MARK_ORDER.length() : rank;
    }

    /** Replaces each longest run found in the table, leaving other characters as they are. */
    private static String map(String text, Map<String, String> table) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int len = Math.min(3, text.length() - i);
            while (len > 1 && !table.containsKey(text.substring(i, i + len))) {
                len--;
            }
            String piece = text.substring(i, i + len);
            out.append(table.getOrDefault(piece, piece));
            i += len;
        }
        return out.toString();
    }
}
