/*
 * Declares one Retrofit GET call that fetches VocabularyBundle lists. It sends four update-time
 * segments, for topic, lesson, vocabulary and example, followed by the encrypt string.
 */
package com.ixlenor.retrofitRest;

import com.ixlenor.model.VocabularyBundle;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface VocabularyEndPoint {

  /**
   * The argument order matches the URL. All five are Strings, so swapping two compiles silently
   * and sends a time to the wrong segment; values also go in unescaped.
   */
  @GET("RestServiceImpl.svc/json/getVocabularyBundleData/{strCurrentTopicUpdateTime}/{strCurrentLessonUpdateTime}/{strCurrentVocabularyUpdateTime}/{strCurrentVocabularyExampleUpdateTime}/{strEncryptString}")
  Call<List<VocabularyBundle>> getVocabularyBundleData(
      @Path(value = "strCurrentTopicUpdateTime", encoded = true) String strCurrentTopicUpdateTime,
      @Path(value = "strCurrentLessonUpdateTime", encoded = true) String strCurrentLessonUpdateTime,
      @Path(value = "strCurrentVocabularyUpdateTime", encoded = true) String strCurrentVocabularyUpdateTime,
      @Path(value = "strCurrentVocabularyExampleUpdateTime", encoded = true) String strCurrentVocabularyExampleUpdateTime,
      @Path(value = "strEncryptString", encoded = true) String strEncryptString

  );
}
