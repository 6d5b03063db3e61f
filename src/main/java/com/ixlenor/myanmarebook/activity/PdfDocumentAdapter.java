/*
 * The print framework calls onLayout and then onWrite. onLayout reports a document named after the
 * Uri's last path segment, with no page count. onWrite copies the Uri's bytes into the destination
 * descriptor in 4 KB chunks and checks for cancellation between chunks.
 */
package com.ixlenor.myanmarebook.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hands the PDF at a Uri to the print framework as it is: the whole file is written for any page
 * range.
 */
public class PdfDocumentAdapter extends PrintDocumentAdapter {

    private final Context context;
    private final Uri uri;

    public PdfDocumentAdapter(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(uri.getLastPathSegment())
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build();
        // Reports the layout as changed only when the print attributes differ, so the framework
        // can skip a new write when they are equal.
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buffer = new byte[4096];
            int length;
            // The loop stops at the end of the stream, where read returns -1, or as soon as the
            // print job is cancelled.
            while ((length = in.read(buffer)) > 0 && !cancellationSignal.isCanceled()) {
                out.write(buffer, 0, length);
            }
            if (cancellationSignal.isCanceled()) {
                callback.onWriteCancelled();
            } else {
                // Reports all pages whatever range was asked for, since the whole file was copied.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        } catch (Exception e) {
            // Any exception, including one from opening the Uri, is reported as a failed write
            // with its message.
            callback.onWriteFailed(e.getMessage());
        }
    }
}
