/*
 * Declares Retrofit GET calls that return lists of Book records, selected by name, ID, update
 * time, category or author, by a set of migrate IDs, or with no filter. Every method puts
 * strEncryptString as the final path segment. All calls except the migrate-IDs one also take
 * strCurrentRowNum and strShowRowNum, in that order, before it. Path values go in without
 * URL-encoding, so callers escape them.
 */
package com.ixlenor.retrofitRest;

import com.ixlenor.model.Book;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Each method only builds a Call; the request runs when the caller executes or enqueues it.
 */
public interface BookEndPoint {
    /**
     * The book name becomes a path segment as given, so a name containing '/' or spaces splits or
     * breaks the URL unless the caller encodes it first.
     */
    @GET("RestServiceImpl.svc/json/getJsonEbookInfoListByBookName/{strBookName}/{strCurrentRowNum}/{strShowRowNum}/{strEncryptString}")
    Call<List<Book>> getJsonEbookInfoListByBookName(
            @Path(value = "strBookName", encoded = true) String strBookName,
            @Path(value = "strCurrentRowNum", encoded = true) String strCurrentRowNum,
            @Path(value = "strShowRowNum", encoded = true) String strShowRowNum,
            @Path(value = "strEncryptString", encoded = true) String strEncryptString
    );

    /**
     * Takes the same two paging segments as the name search, even though it selects by a single
     * ID.
     */
    @GET("RestServiceImpl.svc/json/getJsonEbookInfoListByBookID/{strBookID}/{strCurrentRowNum}/{strShowRowNum}/{strEncryptString}")
    Call<List<Book>> getJsonEbookInfoListByBookID(
            @Path(value = "strBookID", encoded = true) String strBookID,
            @Path(value = "strCurrentRowNum", encoded = true) String strCurrentRowNum,
            @Path(value = "strShowRowNum", encoded = true) String strShowRowNum,
            @Path(value = "strEncryptString", encoded = true) String strEncryptString
    );

    /**
     * The update time is passed as a raw string in whatever format the service expects, so any
     * spaces or slashes in it must be escaped by the caller.
     */
    @GET("RestServiceImpl.svc/json/getJsonEbookInfoListByUpdateDateTime/{strUpdateDateTime}/{strCurrentRowNum}/{strShowRowNum}/{strEncryptString}")
    Call<List<Book>> getJsonEbookInfoListByUpdateDateTime(
            @Path(value = "strUpdateDateTime", encoded = true) String strUpdateDateTime,
            @Path(value = "strCurrentRowNum", encoded = true) String strCurrentRowNum,
            @Path(value = "strShowRowNum", encoded = true) String strShowRowNum,
            @Path(value = "strEncryptString", encoded = true) String strEncryptString
    );

    /**
     * The only book call with no filter segment, so its path starts directly with the paging
     * values.
     */
    @GET("RestServiceImpl.svc/json/getJsonEbookInfoList/{strCurrentRowNum}/{strShowRowNum}/{strEncryptString}")
    Call<List<Book>> getJsonEbookInfoList(
            @Path(value = "strCurrentRowNum", encoded = true) String strCurrentRowNum,
            @Path(value = "strShowRowNum", encoded = true) String strShowRowNum,
            @Path(value = "strEncryptString", encoded = true) String strEncryptString
    );

    /**
     * The only book call without paging segments. All IDs travel in one path segment, so the
     * caller decides how they are joined before passing them.
     */
    @GET("RestServiceImpl.svc/json/getJsonEbookInfoListByMigrateBookIDs/{strMigrateBookIDs}/{strEncryptString}")
    Call<List<Book>> getJsonEbookInfoListByMigrateBookIDs(
            @Path(value = "strMigrateBookIDs", encoded = true) String strMigrateBookIDs,
            @Path(value = "strEncryptString", encoded = true) String strEncryptString
    );

    /**
     * Paged like the other list calls; the category ID is inserted exactly as given.
     */
    @GET("RestServiceImpl.svc/json/getJsonEbookInfoListByCategoryID/{strCategoryID}/{strCurrentRowNum}/{strShowRowNum}/{strEncryptString}")
    Call<List<Book>> getJsonEbookInfoListByCategoryID(
            @Path(value = "strCategoryID", encoded = true) String strCategoryID,
            @Path(value = "strCurrentRowNum", encoded = true) String strCurrentRowNum,
            @Path(value = "strShowRowNum", encoded = true) String strShowRowNum,
            @Path(value = "strEncryptString", encoded = true) String strEncryptString
    );

    /**
     * Paged like the category call. All four arguments are Strings, so swapping two compiles
     * silently and sends values to the wrong segments.
     */
    @GET("RestServiceImpl.svc/json/getJsonEbookInfoListByAuthorID/{strAuthorID}/{strCurrentRowNum}/{strShowRowNum}/{strEncryptString}")
    Call<List<Book>> getJsonEbookInfoListByAuthorID(
            @Path(value = "strAuthorID", encoded = true) String strAuthorID,
            @Path(value = "strCurrentRowNum", encoded = true) String strCurrentRowNum,
            @Path(value = "strShowRowNum", encoded = true) String strShowRowNum,
            @Path(value = "strEncryptString", encoded = true) String strEncryptString
    );
}
