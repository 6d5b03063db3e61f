package com.ixlenor.myanmarebook.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Stored and served columns are decrypted for display; plain strings handed to the decrypter
 * (the favourites rows pass resource strings) must come back unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileEncrypterTest {

    @Test
    public void decryptReversesEncryptAndPassesPlainTextThrough() {
        MobileEncrypter encrypter = new MobileEncrypter();
        String plain = "http://localhost:8765/files/DhamaMP3.zip \u1019\u103c\u1014\u103a\u1019\u102c";
        String cipher = encrypter.getEncryptText(plain);

        assertNotEquals(plain, cipher);
        assertEquals(plain, encrypter.getDecryptText(cipher));
        assertEquals("Favourite Vocabulary", encrypter.getDecryptText("Favourite Vocabulary"));
        assertNull(encrypter.getDecryptText(null));
    }
}
