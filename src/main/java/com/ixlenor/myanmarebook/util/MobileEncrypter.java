package com.ixlenor.myanmarebook.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's own reversible text scheme for stored and served columns: AES/CBC with PKCS5 padding
 * under a fixed key, written as Base64 without line breaks. getDecryptText(getEncryptText(x))
 * returns x; text that is not such cipher text (plain strings, null) comes back unchanged.
 */
public class MobileEncrypter {

    private static final byte[] KEY = "ShweMyanmarEbook".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] IV = "MobileEncrypter1".getBytes(StandardCharsets.US_ASCII);

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }

    public String getEncryptText(String strPlainText) {
        if (strPlainText == null) {
            return null;
        }
        try {
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE).doFinal(strPlainText.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            return strPlainText;
        }
    }

    public String getDecryptText(String strEncryptedText) {
        if (strEncryptedText == null || strEncryptedText.isEmpty()) {
            return strEncryptedText;
        }
        try {
            byte[] data = Base64.decode(strEncryptedText, Base64.NO_WRAP);
            if (data.length == 0 || data.length % 16 != 0
                    || !Base64.encodeToString(data, Base64.NO_WRAP).equals(strEncryptedText)) {
                return strEncryptedText;
            }
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return strEncryptedText;
        }
    }
}
