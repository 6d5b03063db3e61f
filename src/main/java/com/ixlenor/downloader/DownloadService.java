/*
 * Retrofit GET of any full URL, streamed so the response body is not buffered whole in memory.
 */
package com.ixlenor.downloader;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
    @GET
    @Streaming
    Call<ResponseBody> downloadWithDynamicUrl(@Url String fileUrl);
}
