/*
 * Runs a screen that downloads a single dhamma MP3 zip file and shows its progress in a circular
 * bar and a status line. onCreate gathers ad consent, wires the Start and Stop buttons, and starts
 * a download at once through DownloadMP3ZipFile. That method looks up the download URL in a stored
 * ads-settings row, saves paths into static fields, and starts a ShweDownloaderMP3Thread that is
 * given this activity. activityHandler updates the views for each MESSAGE_ code, and the static
 * IS_STOP_DOWNLOAD flag is shared by the buttons, the handler and onDestroy to tell a live
 * download from a finished or canceled one.
 */
package com.ixlenor.myanmarebook.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.ixlenor.model.MobileAdsData;
import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.filedownload.ShweDownloaderMP3Thread;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.MMBookShelfConstants;
import com.ixlenor.myanmarebook.util.MobileEncrypter;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.MobileAdsDataAdapter;
import com.ixlenor.progressviews.CircleSegmentBar;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLContext;

import timber.log.Timber;

/**
 * Because the progress fields are static, their values stay in the process after this activity
 * ends, and a new instance reuses them until they are overwritten.
 */
public class ShweDownloadDhamaMp3 extends AppCompatActivity  {
	
	private static final String TAG = "ShweDownloadDhamaMp3";
	static final String LOGTAG = "DownloadDhamaMp3.java";
	private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
	private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
	public static String FILEDOWNLOADURL; 
	public static String DOWNLOADEDFILE;
	
	public static int  FILEDOWNLOADSTATUS; // 0 : Initial value, 1001 : download complete, 1003 : canceled, 1005 : error
	/**
	 * Set to false when a download starts, and set to true on cancel, on completion or in
	 * onDestroy. The Stop button and the completion case both read it to choose their branch.
	 */
	public static boolean IS_STOP_DOWNLOAD;
	
	public static final int MESSAGE_DOWNLOAD_STARTED = 1000;
	public static final int MESSAGE_DOWNLOAD_COMPLETE = 1001;
	public static final int MESSAGE_UPDATE_PROGRESS_BAR = 1002;
	public static final int MESSAGE_DOWNLOAD_CANCELED = 1003;
	public static final int MESSAGE_CONNECTING_STARTED = 1004;
	public static final int MESSAGE_ENCOUNTERED_ERROR = 1005;
	

	/**
	 * Total size taken from arg1 of MESSAGE_DOWNLOAD_STARTED, in units of 1024 bytes. It is
	 * clamped to at least 1 so that the percentage division can never divide by zero.
	 */
	public static int INT_FILEDOWNLOADSIZE ;
	public static String STR_FILEDOWNLOADSIZE;
	public static boolean isFullDownload = false;
	
	
	CircleSegmentBar csbBookDownloadStatus;
	TextView txtFileDownloadStatus;
	Button btnStart;
	Button btnStop;

	static String strSelectedBookID = "";

	
	String strMP3ZipFullSavePath;
	String strMP3ZipFileName;
	String strMP3ZipFolder;
	
	/**
	 * Held so that the anonymous listeners and the handler can reach the activity as a Context and
	 * pass it to the download thread.
	 */
	private ShweDownloadDhamaMp3 thisActivity ;


	private Thread downloaderThread;
	private ProgressDialog progressDialog;


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shwe_download_dhama_mp3);
		thisActivity = this;

		//For Ads
		GoogleMobileAdsConsentManager googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
		// The callback may run after onCreate has returned. When consent allows it, ads load
		// there, and the options menu is rebuilt so the privacy entry can appear.
		googleMobileAdsConsentManager.gatherConsent(
				this,
				consentError -> {
					if (consentError != null) {
						// Consent not obtained in current session.
						Timber.tag(TAG).w("%s: %s", consentError.getErrorCode(), consentError.getMessage());
					}
					if (googleMobileAdsConsentManager.canRequestAds()) {
						LoadMobileAds();
					}
					if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
						invalidateOptionsMenu();
					}
				});
		// This check uses consent already on record, so ads can load before the form returns. The
		// callback above may then call LoadMobileAds a second time, which returns at once.
		if (googleMobileAdsConsentManager.canRequestAds()) {
			LoadMobileAds();
		}
		//For Ads
		
		this.downloaderThread = null;
		this.btnStart = (Button) this.findViewById(R.id.btnStart);
		this.btnStop = (Button) this.findViewById(R.id.btnStop);
		this.txtFileDownloadStatus = (TextView) this.findViewById(R.id.txtFileDownloadStatus);
		this.csbBookDownloadStatus = (CircleSegmentBar) this.findViewById(R.id.csbBookDownloadStatus);

		// Starts a download as soon as the screen opens, so the Start button is only needed again
		// after a cancel or a failed lookup.
		DownloadMP3ZipFile();


		this.btnStart.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				DownloadMP3ZipFile();
			}
		});
		this.btnStop.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// A true flag here means no download is running, because it is either complete or
				// already canceled, so Stop closes the screen instead of canceling again.
				if(IS_STOP_DOWNLOAD)
				{
					finish();
				}
				else {
					txtFileDownloadStatus.setText("Cancel");
					csbBookDownloadStatus.setProgress(0);
					IS_STOP_DOWNLOAD = true;
					if (downloaderThread != null) {
						downloaderThread.interrupt();
					}
					// Removes the partly written file so a later Start does not find a truncated
					// zip at the save path.
					if (DOWNLOADEDFILE != null) {
						File ownload = new File(DOWNLOADEDFILE);
						if (ownload.exists()) {
							ownload.delete();

							// For Debugging only
							Timber.tag("ShweFileDownloader").i("Cleaning Temp ... -> MESSAGE_DOWNLOAD_CANCELED ");
						}
					}
					btnStart.setVisibility(View.VISIBLE);
				}
			}
		});
	}
	@Override
	protected  void onResume(){

		super.onResume();


	}
	
	
	/**
	 * Hides Start and clears the stop flag before the thread exists, so a message that arrives
	 * early is handled as part of a live download.
	 */
	private void DownloadMP3ZipFile()
	{
			btnStart.setVisibility(View.GONE);
			// Show & hide Status Area
			txtFileDownloadStatus.setVisibility(View.VISIBLE);
			csbBookDownloadStatus.setVisibility(View.VISIBLE);
			IS_STOP_DOWNLOAD = false;

	            MobileAdsDataAdapter mobileAdsDataAdapter = new MobileAdsDataAdapter(getApplicationContext());
				MobileAdsData aMobileAdsData = new MobileAdsData();
				aMobileAdsData = mobileAdsDataAdapter.getAMobileAdsDataByAdsSettingID("1");

	            // With no row for settings ID "1", no download starts, and the Start button is
	            // shown again.
	            if (aMobileAdsData != null) {
					// The URL is kept encrypted in the Other1 column and is decrypted here on each
					// call.
					String strMP3WithPath = new MobileEncrypter().getDecryptText(aMobileAdsData.getOther1());
					String zipFileName = SMEApplication.strDhamaMP3ZipFileName;

					// Publishes the folder and full file path in shared constants, so other code
					// can find the zip without a reference to this activity.
					MMBookShelfConstants.DHAMA_MP3_DIRECTORY = SMEApplication.getDhamaMP3DownloadFolderPath(getApplicationContext()) +"/" ;
					strMP3ZipFullSavePath = SMEApplication.getDhamaMP3DownloadFolderPath(getApplicationContext()) +"/" +zipFileName;

					// For Debug
					Timber.tag("File Path").i(strMP3ZipFullSavePath);

					MMBookShelfConstants.DHAMA_MP3_FULL_FILE_NAME_WITH_LOCATION = strMP3ZipFullSavePath;
					File newFile = new File(strMP3ZipFullSavePath);


					//For Thread
					DOWNLOADEDFILE = strMP3ZipFullSavePath;

					FILEDOWNLOADURL = strMP3WithPath;
					
					isFullDownload = false;

					csbBookDownloadStatus.setVisibility(View.VISIBLE);
					
					// The static context and file name are set before the thread is built, since
					// they are the only way these values reach it here.
					ShweDownloaderMP3Thread.downloadContext = getApplicationContext();
					ShweDownloaderMP3Thread.fileNameToSave = zipFileName;
					
					downloaderThread = new ShweDownloaderMP3Thread(thisActivity, FILEDOWNLOADURL);
				    // Runs before start() so that TLS setup is attempted before the thread opens
				    // its connection.
				    initializeSSLContext(getApplicationContext());
				    downloaderThread.start();
	            }
	            else {
					btnStart.setVisibility(View.VISIBLE);
					csbBookDownloadStatus.setVisibility(View.GONE);
	            }
	    
	}
	
	/**
	 * Initialize the SSL context
	 * @param mContext context used to install the security provider
	 */
	public static void initializeSSLContext(Context mContext){
	    // Each step catches its own exceptions and only prints them, so a missing TLSv1.2 or an
	    // unavailable Google Play services does not stop the download from being started.
	    try {
	        SSLContext.getInstance("TLSv1.2");
	    } catch (NoSuchAlgorithmException e) {
	        e.printStackTrace();
	    }
	    try {
	        ProviderInstaller.installIfNeeded(mContext.getApplicationContext());
	    } catch (GooglePlayServicesRepairableException e) {
	        e.printStackTrace();
	    } catch (GooglePlayServicesNotAvailableException e) {
	        e.printStackTrace();
	    }
	}


	@Override
	public void onBackPressed() {

		super.onBackPressed();
	}


	@Override
	protected void onPause() {

		super.onPause();
	}
	
	@Override
	protected void onStop () {
		
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Stops a running download when the activity is destroyed. The flag is set first, so a
		// completion message that arrives later takes the reset branch instead of calling finish.
		if (downloaderThread != null && !IS_STOP_DOWNLOAD) {
			IS_STOP_DOWNLOAD = true;
			downloaderThread.interrupt();
		}
		// Drops any queued messages, so that no message is handled against the views of a
		// destroyed activity.
		activityHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	
	/**
	 * Runs on the thread whose Looper was current when the activity was built, which is the main
	 * thread, so every view update in the cases below runs on the UI thread.
	 */
	public Handler activityHandler = new Handler() {
		public void handleMessage(Message msg) {

			String strCurrentSize ="";
			int currentProgress = 0;
			
			switch (msg.what) {
		
			case MESSAGE_DOWNLOAD_STARTED:
				
				if(msg.obj != null)
				{
					if(msg.obj instanceof String)
					{
						INT_FILEDOWNLOADSIZE = msg.arg1;
						
						// A size of 0 or below is stored as 1. For example, a size of 0 shows as
						// "1.0 kB" and keeps the later progress division valid.
						if(INT_FILEDOWNLOADSIZE <= 0){INT_FILEDOWNLOADSIZE = 1;}
						
						STR_FILEDOWNLOADSIZE =  humanReadableByteCount(INT_FILEDOWNLOADSIZE * 1024, true);

						txtFileDownloadStatus.setText("Download Started");
						csbBookDownloadStatus.setProgress(0f);				
					}
				}
				break;
			case MESSAGE_UPDATE_PROGRESS_BAR:
				{
					int progress = msg.arg1;
					
					// Set default value to avoid divided by zero.
					if(INT_FILEDOWNLOADSIZE <= 0){INT_FILEDOWNLOADSIZE = 1;}
					// Example: progress 512 against a size of 2048 gives 512*100/2048 = 25, so the
					// bar and its label show 25 %.
					currentProgress = (progress  * 100) / INT_FILEDOWNLOADSIZE;
					strCurrentSize =  humanReadableByteCount(progress * 1024, true);				
				
					csbBookDownloadStatus.setProgress(currentProgress);
					csbBookDownloadStatus.setText(currentProgress + " %");
					txtFileDownloadStatus.setText(strCurrentSize + " / " + STR_FILEDOWNLOADSIZE);
				}
				break;
			case MESSAGE_DOWNLOAD_COMPLETE:
				// Update FILEDOWNLOADSTATUS
				FILEDOWNLOADSTATUS = MESSAGE_DOWNLOAD_COMPLETE;
				// Completion counts as a success only while no stop was requested. It then records
				// the status, shows an ad and closes the screen.
				if(!IS_STOP_DOWNLOAD) {
					
					IS_STOP_DOWNLOAD = true;
					txtFileDownloadStatus.setText(getString(R.string.user_message_download_complete));
					
					// display a toast message
					displayMessage(getString(R.string.user_message_download_complete));

					// Update Download Status
					SMEApplication.setDhamaMP3DownloadStatus(getApplicationContext(),1);

					showInterstitialAd();
					finish();
				}
				else
				{
					// Reset Flag
					IS_STOP_DOWNLOAD = true;
					// A completion that arrives after a cancel resets the views so the user can
					// press Start again.
					btnStart.setVisibility(View.VISIBLE);
					csbBookDownloadStatus.setProgress(0);
					csbBookDownloadStatus.setText("0 %");
					txtFileDownloadStatus.setText("");
				}
				break;
			case MESSAGE_DOWNLOAD_CANCELED:
				// Update FILEDOWNLOADSTATUS
				FILEDOWNLOADSTATUS = MESSAGE_DOWNLOAD_CANCELED;
				// If the download task has been canceled, make sure the thread
				// has been interrupted.
				
				if (downloaderThread != null) {
					// Interrupting a thread that has already ended has no effect, so a second
					// interrupt after the Stop button is harmless.
					downloaderThread.interrupt();
				}
					
				dismissCurrentProgressDialog();
				txtFileDownloadStatus.setText(R.string.user_message_download_canceled);

				// Display Toast to User
				displayMessage(getString(R.string.user_message_download_canceled));
				break;
			case MESSAGE_CONNECTING_STARTED:
				if (msg.obj != null) {
					if (msg.obj instanceof String) {
						final String status = (String)msg.obj;
						// Whatever text arrives in the message, the status line shows only the
						// fixed connecting string resource.
						int maxStatusLength = 16;
						String newStatus = status;
						
						if (newStatus.length() > maxStatusLength) {
							newStatus = newStatus.substring(0, maxStatusLength - 1);
						}

						// Update the status text with the connecting message
						txtFileDownloadStatus.setText(thisActivity.getString(R.string.progress_dialog_title_connecting));
					}
				}
				break;
			case MESSAGE_ENCOUNTERED_ERROR:
				// Update FILEDOWNLOADSTATUS
				FILEDOWNLOADSTATUS = MESSAGE_ENCOUNTERED_ERROR;
				// Get the status message and display it to the user
				if (msg.obj != null) {
					if (msg.obj instanceof String) {
						// display status message
						final String status = (String)msg.obj;
						dismissCurrentProgressDialog();
						
						txtFileDownloadStatus.setText(status);

						displayMessage(status);
					}
				}
				break;
			default:
				break;
			}
									
		}
	};
	
	/**
	 * Chooses the unit by the base-1024 logarithm. Example: 2097152 bytes gives log ratio 2.1, so
	 * exp is 2, the prefix is 'M', and 2097152/1048576 formats as "2.0 MB".
	 */
	public static String humanReadableByteCount(long bytes, boolean si) {
	    int unit = 1024;
	    if (bytes < unit) return bytes + " B";
	    int exp = (int) (Math.log(bytes) / Math.log(unit));
	    // exp-1 indexes the prefix string, so exp 1 means k or K. The "i" suffix is added only
	    // when si is false.
	    String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp-1) + (si ? "" : "i");
	    return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
	}
	
	/**
	 * Nulling the field makes any later call do nothing.
	 */
	public void dismissCurrentProgressDialog() {
		if (progressDialog != null) {
			progressDialog.hide();
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	public void displayMessage(String msg) {
		// A null message is ignored, so cases that pass a status string straight through cannot
		// show an empty toast.
		if (msg != null) {
			// Display Toast
			Toast.makeText(thisActivity, msg, Toast.LENGTH_SHORT).show();
		}
	}


	AdNetwork adNetwork;
	PrefManager prf;
	private InterstitialAd mInterstitialAd;
	static byte adsInterstitialType;
	AdsPref adsPref;
	static boolean isFBInterstitialLoad;

	private void LoadMobileAds()
	{
		// getAndSet returns the previous value, so only the first call on an activity instance
		// goes on to initialize the ad SDKs.
		if (isMobileAdsInitializeCalled.getAndSet(true)) {
			return;
		}
		// Initialize Audience Network
		AudienceNetworkInitializeHelper.initialize(this);
		prf = new PrefManager(this);
		adsPref = new AdsPref(this);
		// Create initialization configuration
		final AppLovinSdkInitializationConfiguration initConfig =
				AppLovinSdkInitializationConfiguration.builder(
								getString(R.string.applovin_sdk_key),
								this)
						.setMediationProvider("max")
						.build();
		// Initialize SDK with configuration
		AppLovinSdk.getInstance(this).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
			@Override
			public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
				// AppLovin SDK is initialized, load the Applovin interstitial ad
				adNetwork = new AdNetwork(ShweDownloadDhamaMp3.this);
				// adNetwork is created only here, after AppLovin reports that it is ready, so an
				// interstitial cannot be shown before this callback has run.
				adNetwork.loadInterstitialAdNetwork_Applovin(1);
			}
		});
	}
	public void showInterstitialAd()
	{
		// Ads may not be initialized yet, e.g. when consent was not given
		if (adNetwork != null && adsPref != null) {
			// The interval from AdsPref is passed on with each show request.
			adNetwork.showInterstitialAdNetwork_Applovin(1, adsPref.getInterstitialAdInterval(), false);
		}
	}

}
