/*
 * Declares Retrofit GET calls that fetch lists of Author records from a JSON service, searching by
 * name, ID, sort ID or alphabet. Retrofit builds the implementation from these annotations, and
 * each method returns a Call that sends nothing until it is executed or enqueued. Every request
 * ends with a strEncryptString path segment, and three of the four also take a strCurrentRowNum
 * segment.
 */
package com.ixlenor.retrofitRest;

import com.ixlenor.model.Author;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AuthorEndPoints {
    /**
     * Get Author Info List by AuthorName
     */
    @GET("RestServiceImpl.svc/json/getJsonAuthorListBySearch_AuthorName/{AuthorName}/{strCurrentRowNum}/{strEncryptString}")
    Call<List<Author>> getJsonAuthorListByAuthorName(
            @Path(value = "AuthorName", encoded = true) String AuthorName,
            @Path(value = "strCurrentRowNum", encoded = true) String strCurrentRowNum,
            @Path(value = "strEncryptString", encoded = true) String strEncryptString
    );

    /**
     * Get Author Info List by AuthorID
     */
    @GET("RestServiceImpl.svc/json/getJsonAuthorListBySearch_AuthorID/{AuthorID}/{strEncryptString}")
    Call<List<Author>> getJsonAuthorListByAuthorID(
            @Path(value = "AuthorID", encoded = true) String AuthorID,

            @Path(value = "strEncryptString", encoded = true) String strEncryptString
    );
    /**
     * Get Author Info List by AuthorSortType
     */
    @GET("RestServiceImpl.svc/json/getJsonAuthorListBySearch_AuthorSortID/{AuthorSortID}/{strCurrentRowNum}/{strEncryptString}")
    Call<List<Author>> getJsonAuthorListBySortID(
            @Path(value = "AuthorSortID", encoded = true) String AuthorSortID,
            @Path(value = "strCurrentRowNum", encoded = true) String strCurrentRowNum,
            @Path(value = "strEncryptString", encoded = true) String strEncryptString
    );
    /**
     * Get Author Info List By AuthorAlphabet
     */
    @GET("RestServiceImpl.svc/json/getJsonAuthorListBySearch_AuthorSortEnglishAlphabet/{strAlphabet}/{strCurrentRowNum}/{strEncryptString}")
    Call<List<Author>> getJsonAuthorListBySearch_AuthorSortEnglishAlphabet(
            @Path(value = "strAlphabet", encoded = true) String strAlphabet,
            @Path(value = "strCurrentRowNum", encoded = true) String strCurrentRowNum,
            @Path(value = "strEncryptString", encoded = true) String strEncryptString
    );
}
