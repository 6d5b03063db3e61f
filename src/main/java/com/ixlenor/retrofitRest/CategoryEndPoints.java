/*
 * Declares Retrofit GET calls for category lists in two response shapes and for home-setting data.
 * The two category calls and the plain home-setting call take only strEncryptString. The two
 * image-check calls add an image update time and a flag segment after it, so their encrypt string
 * comes first rather than last.
 */
package com.ixlenor.retrofitRest;

import com.ixlenor.model.Category;
import com.ixlenor.model.CategoryV2;
import com.ixlenor.model.HomeSettingData;
import com.ixlenor.model.HomeSettingDataVersion2;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * All values are inserted into the path unescaped (encoded = true), so the caller must encode
 * them.
 */
public interface CategoryEndPoints {

    /**
     * The V2 variant below differs only in its path suffix and in returning CategoryV2 elements.
     */
    @GET("RestServiceImpl.svc/json/getJsonAllCategories_GETMethod/{strEncryptString}")
    Call<List<Category>> getAllCategories(
            @Path(value = "strEncryptString", encoded = true) String strEncryptString
    );

    @GET("RestServiceImpl.svc/json/getJsonAllCategories_GETMethodV2/{strEncryptString}")
    Call<List<CategoryV2>> getAllCategoriesV2(
            @Path(value = "strEncryptString", encoded = true) String strEncryptString
    );

    @GET("RestServiceImpl.svc/json/getJsonHomeSettingDataCategoryImageCheck_GETMethod/{strEncryptString}/{strImageUpdateTime}/{strIsDemo}")
    Call<HomeSettingData> getJsonHomeSettingDataCategoryImageCheck_GETMethod(
            @Path(value = "strEncryptString", encoded = true) String strEncryptString,
            @Path(value = "strImageUpdateTime", encoded = true) String strImageUpdateTime,
            @Path(value = "strIsDemo", encoded = true) String strIsDemo
    );

    /**
     * Same layout as the previous call, but its last segment is strIsLiveData and it returns
     * HomeSettingDataVersion2.
     */
    @GET("RestServiceImpl.svc/json/getJsonHomeSettingAds2DataCategoryImageCheck_GETMethod/{strEncryptString}/{strImageUpdateTime}/{strIsLiveData}")
    Call<HomeSettingDataVersion2> getJsonHomeSettingAds2DataCategoryImageCheck_GETMethod(
            @Path(value = "strEncryptString", encoded = true) String strEncryptString,
            @Path(value = "strImageUpdateTime", encoded = true) String strImageUpdateTime,
            @Path(value = "strIsLiveData", encoded = true) String strIsLiveData
    );

    /**
     * Fetches HomeSettingData without the image update time and flag segments.
     */
    @GET("RestServiceImpl.svc/json/getJsonHomeSettingData_GETMethod/{strEncryptString}")
    Call<HomeSettingData> getJsonHomeSettingData_GETMethod(
            @Path(value = "strEncryptString", encoded = true) String strEncryptString
    );
}
