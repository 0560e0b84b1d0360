package com.bellarel.kotos.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Register sends the MD5 of the password; login compares it with what register stored. */
@RunWith(RobolectricTestRunner.class)
public class EncryptionUtilsTest {
    @Test
    public void md5KeepsLeadingZerosAndTheShortFormIsTheMiddle() {
        // "a" hashes to a digest whose bytes include values below 16 and negative ones.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", EncryptionUtils.md5("a", true));
        assertEquals("c0f1b6a831c399e2", EncryptionUtils.md5("a", false));
    }
}
