/*
 * Declares one Retrofit GET call that fetches StoryBundle lists. It passes the caller's last
 * category and story update times, then the encrypt string, as unescaped path segments.
 */
package com.ixlenor.retrofitRest;

import com.ixlenor.model.StoryBundle;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface StoryEndPoint {
    /**
     * Both update times are inserted as given, so characters such as '/' or spaces must be encoded
     * by the caller.
     */
    @GET("RestServiceImpl.svc/json/getStoryBundleData/{strCurrentStoryCategoryUpdateTime}/{strCurrentStoryUpdateTime}/{strEncryptString}")
    Call<List<StoryBundle>> getStoryBundleData(@Path(value = "strCurrentStoryCategoryUpdateTime", encoded = true) String strCurrentStoryCategoryUpdateTime,
                                               @Path(value = "strCurrentStoryUpdateTime", encoded = true) String strCurrentStoryUpdateTime,
                                               @Path(value = "strEncryptString", encoded = true) String strEncryptString

    );
}
