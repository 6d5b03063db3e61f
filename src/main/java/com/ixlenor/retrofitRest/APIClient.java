package com.ixlenor.retrofitRest;

import android.os.Handler;
import android.os.Looper;

import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.SettingDataAdapter;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's REST server. Its base URL (WCFURL) and the base URL of the cover images
 * (ImagesPathURL) are read from the tblSetting row with ID "1" on every call, so a changed row
 * is used from the next call on. Both URLs end in "/". Callbacks run on the main thread, as
 * Retrofit does on a device.
 */
public class APIClient {

    private static Retrofit retrofit = null;

    public static synchronized Retrofit getClient() {
        String strBaseUrl = new SettingDataAdapter(SMEApplication.getInstance()).getASettingByID("1").getWcfURL();
        // The Retrofit instance is kept while the base URL stays the same.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(strBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(strBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
        }
        return retrofit;
    }

    public static String getIMAGE_PATH_URL() {
        return new SettingDataAdapter(SMEApplication.getInstance()).getASettingByID("1").getImagePathURL();
    }
}
