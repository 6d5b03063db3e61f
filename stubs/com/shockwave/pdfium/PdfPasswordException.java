// Stand-in for pdfium-android's PdfPasswordException.
package com.shockwave.pdfium;

import java.io.IOException;

/** The document is password-protected and the given password is missing or wrong. */
public class PdfPasswordException extends IOException {

    public PdfPasswordException(String message) {
        super(message);
    }
}
