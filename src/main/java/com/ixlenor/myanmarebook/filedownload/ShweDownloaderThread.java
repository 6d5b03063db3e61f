/*
 * Streams one response body from downloadUrl into a file under EBOOK_DIRECTORY on a worker thread,
 * reporting to a ShweDownloadEbook. All resources are declared before the try so that a single
 * finally block can close the streams, disconnect the connection and delete the target file. The
 * file is deleted whenever the run did not reach the completed state, which covers both errors and
 * interruption. The static fileNameToSave, shared by every instance, must hold the name before
 * start().
 */
package com.ixlenor.myanmarebook.filedownload;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.activity.ShweDownloadEbook;
import com.ixlenor.myanmarebook.util.MMBookShelfConstants;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import timber.log.Timber;

/**
 * Downloads one URL into EBOOK_DIRECTORY and reports to parentActivity.activityHandler. It sends
 * MESSAGE_CONNECTING_STARTED, then MESSAGE_DOWNLOAD_STARTED, then MESSAGE_UPDATE_PROGRESS_BAR per
 * chunk, then MESSAGE_DOWNLOAD_COMPLETE or MESSAGE_ENCOUNTERED_ERROR. An interrupted run ends with
 * neither of the last two.
 */
public class ShweDownloaderThread extends Thread {

    /**
     * Shared size, in bytes, of the read array and the output buffer; each progress message covers
     * at most one such chunk.
     */
    private static final int DOWNLOAD_BUFFER_SIZE = 4096;

    public static Context downloadContext;

    private ShweDownloadEbook parentActivity;

    /**
     * Defaults to an empty string, so a null constructor argument leads to a MalformedURLException
     * in run rather than a stored null.
     */
    private String downloadUrl = "";

    // file name on local filesystem
    public static String fileNameToSave;

    private SharedPreferences mTcmPref;


    public ShweDownloaderThread(ShweDownloadEbook parentActivity, String downloadUrl) {

        if (downloadUrl != null) {
            this.downloadUrl = downloadUrl;
        }

        this.parentActivity = parentActivity;

    }

    public void run() {

        // Send first message to the activity with the url
        Message statusMsg = Message.obtain(parentActivity.activityHandler,
                ShweDownloadEbook.MESSAGE_CONNECTING_STARTED, 0, 0, downloadUrl);
        // Sent before any network work, so the activity can show the URL while connecting.
        parentActivity.activityHandler.sendMessage(statusMsg);

        // These start as null outside the try so that finally can tell which resources were
        // actually opened.
        HttpURLConnection conn = null;
        BufferedInputStream in = null;
        File androidFile = null;
        FileOutputStream fos = null;
        BufferedOutputStream out = null;
        // Set only when the loop ends without interruption; finally deletes the file whenever this
        // is still false.
        boolean completed = false;

        try {

            // getInstance throws NoSuchAlgorithmException if the platform lacks this protocol,
            // which ends in the general error branch.
            SSLContext sc = SSLContext.getInstance("TLSv1.2");

            sc.init(null, null, new SecureRandom());

            // Replaces the process-wide default socket factory, which affects later
            // HttpsURLConnections opened anywhere in the app.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());

            conn = (HttpURLConnection) new URL(downloadUrl).openConnection();

            // Lets an installed response cache serve this request.
            conn.setUseCaches(true);

            // A value of -1 means the length is unknown, and -1 / 1024 is 0 in Java, so the
            // activity then sees 0 KB; a 2,097,152-byte file reports 2048 KB.
            int fileLength = conn.getContentLength();

            // fetch the filename
            String fileName = fileNameToSave;

            // A null fileNameToSave makes this throw NullPointerException, which is reported
            // through the general error message.
            if (fileName.equals("")) {
                fileName = "file.bin";
            }

            // file length in KB
            Message fileLengthMsg = Message.obtain(parentActivity.activityHandler, ShweDownloadEbook.MESSAGE_DOWNLOAD_STARTED, fileLength / 1024, 0, fileName);

            parentActivity.activityHandler.sendMessage(fileLengthMsg);

            File path = new File(MMBookShelfConstants.EBOOK_DIRECTORY);

            // mkdirs is false both when the directory exists and when it cannot be made; in the
            // second case FileOutputStream below throws FileNotFoundException.
            if (!path.mkdirs()) {
                path.exists();
            }

            /* we use buffered input and output stream */
            in = new BufferedInputStream(conn.getInputStream());

            /* open files and decide where to store them */
            androidFile = new File(MMBookShelfConstants.EBOOK_DIRECTORY + fileName);

            fos = new FileOutputStream(androidFile);

            out = new BufferedOutputStream(fos, DOWNLOAD_BUFFER_SIZE);

            int totalRead = 0;

            byte[] bytes = new byte[DOWNLOAD_BUFFER_SIZE];

            // read returns -1 at end of stream, which ends the loop; isInterrupted is tested
            // before each read, so an interrupt stops the copy at the next chunk boundary.
            int len;
            // breaks out of loop when interrupted or done
            while (!isInterrupted() && (len = in.read(bytes, 0, DOWNLOAD_BUFFER_SIZE)) >= 0) {

                out.write(bytes, 0, len);

                // For example, reads of 4096, 4096 and 1000 bytes give 9192, which is sent as 8
                // KB.
                totalRead += len;

                // downloaded KB so far
                Message progressMsg = Message.obtain(parentActivity.activityHandler, ShweDownloadEbook.MESSAGE_UPDATE_PROGRESS_BAR, totalRead / 1024, 0);

                parentActivity.activityHandler.sendMessage(progressMsg);

            }

            // Closing out flushes its buffer into fos; finally closes these streams again, and
            // closeQuietly swallows any IOException that causes.
            out.close();
            fos.close();
            in.close();

            // something stopped us...
            if (isInterrupted()) {

                // just delete the file
                androidFile.delete();

            } else {

                // Set before the message is sent, so finally keeps the finished file.
                completed = true;

                // finished ok, inform activity
                Message doneMsg = Message.obtain(parentActivity.activityHandler, ShweDownloadEbook.MESSAGE_DOWNLOAD_COMPLETE);

                parentActivity.activityHandler.sendMessage(doneMsg);
            }


        } catch (MalformedURLException e) {

            Timber.tag("ShweDownloaderThread").e(String.valueOf(e.getMessage()));
            String mesg = parentActivity.getString(R.string.error_message_bad_url);

            // download error
            Message errorMsg = Message.obtain(parentActivity.activityHandler, ShweDownloadEbook.MESSAGE_ENCOUNTERED_ERROR, 0, 0, mesg);
            parentActivity.activityHandler.sendMessage(errorMsg);

        } catch (FileNotFoundException e) {

            Timber.tag("ShweDownloaderThread").e(String.valueOf(e.getMessage()));
            // HttpURLConnection.getInputStream throws FileNotFoundException for a 404 response,
            // and FileOutputStream throws it when the file cannot be created; both cases end here.
            String mesg = parentActivity.getString(R.string.error_message_file_not_found);

            Message errorMsg = Message.obtain(parentActivity.activityHandler, ShweDownloadEbook.MESSAGE_ENCOUNTERED_ERROR, 0, 0, mesg);
            parentActivity.activityHandler.sendMessage(errorMsg);

        } catch (Exception e) {

            Timber.tag("ShweDownloaderThread").e(String.valueOf(e.getMessage()));
            String mesg = parentActivity.getString(R.string.error_message_general);

            Message errorMsg = Message.obtain(parentActivity.activityHandler, ShweDownloadEbook.MESSAGE_ENCOUNTERED_ERROR, 0, 0, mesg);
            parentActivity.activityHandler.sendMessage(errorMsg);

        } finally {
            // Runs after every outcome, including interruption, so an opened connection is
            // disconnected on each path.
            closeQuietly(out);
            closeQuietly(fos);
            closeQuietly(in);
            if (conn != null) {
                conn.disconnect();
            }
            // On the interrupted path the file was already removed, so this second delete just
            // returns false.
            if (!completed && androidFile != null) {
                androidFile.delete();
            }
        }
    }

    /**
     * Swallows an IOException from close so that one failing stream does not leave the others
     * open.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }


}
