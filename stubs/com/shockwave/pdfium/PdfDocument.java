// Stand-in for pdfium-android's PdfDocument: an opened document, as PdfiumCore reads it.
package com.shockwave.pdfium;

import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.util.List;

/** The size of each page and the file the document was read from. */
public class PdfDocument {

    final List<Size> pageSizes;
    ParcelFileDescriptor parcelFileDescriptor;

    PdfDocument(List<Size> pageSizes) {
        this.pageSizes = pageSizes;
    }

    /** The document's information; PdfiumCore reads none. */
    public static class Meta {
    }

    /** An outline entry; PdfiumCore reports no outline. */
    public static class Bookmark {
    }

    /** A link on a page; PdfiumCore reports no links. */
    public static class Link {

        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
