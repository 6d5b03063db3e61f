/*
 * Runs one download on a worker thread, streaming the response body from downloadUrl into a file
 * under DHAMA_MP3_DIRECTORY and posting each stage to the owning ShweDownloadDhamaMp3. The target
 * name comes from the static fileNameToSave, which every instance shares, so it must be set before
 * start(). An inner try closes the streams and deletes a partly written file before rethrowing.
 * The outer catches then map the exception type to one of three localized error strings.
 */
package com.ixlenor.myanmarebook.filedownload;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.activity.ShweDownloadDhamaMp3;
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
 * Downloads one URL into DHAMA_MP3_DIRECTORY and reports to parentActivity.activityHandler. It
 * sends MESSAGE_CONNECTING_STARTED, then MESSAGE_DOWNLOAD_STARTED, then MESSAGE_UPDATE_PROGRESS_BAR
 * per chunk, then MESSAGE_DOWNLOAD_COMPLETE or MESSAGE_ENCOUNTERED_ERROR. An interrupted run sends
 * neither of the last two.
 */
public class ShweDownloaderMP3Thread extends Thread{
	
	/**
	 * Size in bytes of both the read array and the output stream's buffer, so each progress
	 * message covers at most 4096 new bytes.
	 */
	private static final int DOWNLOAD_BUFFER_SIZE = 4096;

	public static Context  downloadContext;
	
	private ShweDownloadDhamaMp3 parentActivity;
	
	/**
	 * Starts as an empty string so a null constructor argument is never stored; new URL("") then
	 * fails with MalformedURLException.
	 */
	private String downloadUrl = "";
	
	// file name on local filesystem
	public static String fileNameToSave;

	private SharedPreferences mTcmPref;


	
	public ShweDownloaderMP3Thread(ShweDownloadDhamaMp3 parentActivity, String downloadUrl){
				
        if ( downloadUrl != null ) {
            this.downloadUrl = downloadUrl;
        }
          
		this.parentActivity = parentActivity;
		
	}

	public void run() {
					
		// Send first message to the activity with the url
		Message statusMsg = Message.obtain(parentActivity.activityHandler,
				ShweDownloadDhamaMp3.MESSAGE_CONNECTING_STARTED, 0, 0, downloadUrl );								
		// The handler delivers this message on its own thread, so the activity can update its UI
		// while this thread keeps working.
		parentActivity.activityHandler.sendMessage(statusMsg);
		
				
		try {

               // Installing this factory changes the default for every HttpsURLConnection opened
               // afterwards in the process, not only this one.
               SSLContext sc = SSLContext.getInstance("TLS");
               sc.init(null, null, new SecureRandom());
                HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
                HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
			conn.setUseCaches(false);
		
			// getContentLength returns -1 when the server sends no length; the KB value below then
			// becomes 0 because integer division truncates toward zero.
			int fileLength = conn.getContentLength();					
			
			// fetch the filename					
			String fileName = fileNameToSave;
			
			// A null fileNameToSave throws NullPointerException here, which the last catch reports
			// as a general error.
			if (fileName.equals("")){
				fileName = "file.bin";
			}
			
			// file length in KB
			Message fileLengthMsg = Message.obtain(parentActivity.activityHandler, ShweDownloadDhamaMp3.MESSAGE_DOWNLOAD_STARTED, fileLength/1024, 0, fileName );			
			
			parentActivity.activityHandler.sendMessage(fileLengthMsg);						
			
			// mkdirs returns false when the directory already exists as well as when creation
			// fails; in the failure case FileOutputStream later throws FileNotFoundException.
			File path = new File(MMBookShelfConstants.DHAMA_MP3_DIRECTORY);

			if (!path.mkdirs()) {
				path.exists();
			}
						
			/* we use buffered input and output stream */
			BufferedInputStream  in  = new BufferedInputStream( conn.getInputStream() );								

			/* open files and decide where to store them */
			File androidFile = new File( MMBookShelfConstants.DHAMA_MP3_DIRECTORY + fileName );

			// Declared before the inner try so its catch can close whatever was opened and tell
			// whether the file was created.
			FileOutputStream     fos = null;
			BufferedOutputStream out = null;

			try {

			fos = new FileOutputStream(androidFile);
			
			out = new BufferedOutputStream(fos, DOWNLOAD_BUFFER_SIZE );

			int totalRead = 0;
			
			byte[] bytes = new byte[DOWNLOAD_BUFFER_SIZE];		

			int len;
			// breaks out of loop when interrupted or done
			while ( ! isInterrupted() && (len = in.read(bytes, 0, DOWNLOAD_BUFFER_SIZE)) >= 0) {
				
				out.write( bytes, 0, len );

				// Counts the bytes written so far; after three full 4096-byte reads it is 12288,
				// which is sent as 12 KB.
				totalRead += len;	
												
				// downloaded KB so far
				Message progressMsg = Message.obtain(parentActivity.activityHandler, ShweDownloadDhamaMp3.MESSAGE_UPDATE_PROGRESS_BAR, totalRead/1024, 0 );								
				
				parentActivity.activityHandler.sendMessage(progressMsg);
				
			}

			// Closing out first flushes its buffer into fos before fos itself is closed.
			out.close();
			fos.close();
			in.close();					
			
			} catch (Exception e) {
				closeQuietly(out);
				closeQuietly(fos);
				closeQuietly(in);
				conn.disconnect();
				// fos is non-null only once FileOutputStream has opened the file, so a failure
				// while opening it deletes nothing.
				if (fos != null) {
					androidFile.delete();
				}
				// Rethrows so the outer catches below still send the matching error message.
				throw e;
			}

			// something stopped us...
			if ( isInterrupted() ){
				
				// just delete the file
				androidFile.delete();
				
			} else {
				
				// finished ok, inform activity
				Message doneMsg = Message.obtain(parentActivity.activityHandler, ShweDownloadDhamaMp3.MESSAGE_DOWNLOAD_COMPLETE );								
				
				parentActivity.activityHandler.sendMessage(doneMsg);				
			}
			
			
			
		} catch (MalformedURLException e) {

			// String.valueOf turns a null exception message into the text "null", so the log call
			// always receives a string.
			Timber.tag("ShweDownloaderMP3Thread").e(String.valueOf(e.getMessage()));
			String mesg = parentActivity.getString(R.string.error_message_bad_url);
			
			// download error
			Message errorMsg = Message.obtain(parentActivity.activityHandler, ShweDownloadDhamaMp3.MESSAGE_ENCOUNTERED_ERROR, 0,0, mesg );								
			parentActivity.activityHandler.sendMessage(errorMsg);
			
		} catch (FileNotFoundException e) {
			
			// Reached when HttpURLConnection.getInputStream gets a 404 and throws
			// FileNotFoundException, and also when the output file cannot be created.
			Timber.tag("ShweDownloaderMP3Thread").e(String.valueOf(e.getMessage()));
			String mesg = parentActivity.getString(R.string.error_message_file_not_found);
							
			Message errorMsg = Message.obtain(parentActivity.activityHandler, ShweDownloadDhamaMp3.MESSAGE_ENCOUNTERED_ERROR, 0,0, mesg );								
			parentActivity.activityHandler.sendMessage(errorMsg);			

        }catch (Exception e) {

            // Catches every other failure, including IOExceptions during the copy and a null file
            // name.
            Timber.tag("ShweDownloaderMP3Thread").e(String.valueOf(e.getMessage()));
            String mesg = parentActivity.getString(R.string.error_message_general);

            Message errorMsg = Message.obtain(parentActivity.activityHandler, ShweDownloadDhamaMp3.MESSAGE_ENCOUNTERED_ERROR, 0,0, mesg );
            parentActivity.activityHandler.sendMessage(errorMsg);

        }
	}

	/**
	 * Closes c if present and drops any IOException, so cleanup of one stream cannot stop cleanup
	 * of the next.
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
