/*
 * Groups four lists that Gson parses from the "TopicData", "LessonData", "VocabularyData" and
 * "VocabularyExampleData" keys of one JSON object. Getters hand back the stored list references
 * without copying, so a change made through one is seen by every holder of the bundle. A missing
 * key leaves its list null.
 */
package com.ixlenor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VocabularyBundle {
    @SerializedName("TopicData")
    List<TopicData> TopicDataList;
    @SerializedName("LessonData")
    List<LessonData> LessonDataList;
    @SerializedName("VocabularyData")
    List<VocabularyData> VocabularyDataList;
    @SerializedName("VocabularyExampleData")
    List<VocabularyExampleData> VocabularyExampleDataList;

    /**
     * The constructor takes the lesson list first and the topic list second, the reverse of the
     * field order. The class has no no-argument constructor, so Gson skips this one and sets the
     * fields directly.
     */
    public VocabularyBundle(List<LessonData> lessonDataList, List<TopicData> topicDataList, List<VocabularyData> vocabularyDataList, List<VocabularyExampleData> vocabularyExampleDataList) {
        LessonDataList = lessonDataList;
        TopicDataList = topicDataList;
        VocabularyDataList = vocabularyDataList;
        VocabularyExampleDataList = vocabularyExampleDataList;
    }

    /**
     * The list returned here is the bundle's own field, so adding or removing items changes the
     * bundle itself.
     */
    public List<LessonData> getLessonDataList() {
        return LessonDataList;
    }

    public void setLessonDataList(List<LessonData> lessonDataList) {
        LessonDataList = lessonDataList;
    }

    public List<TopicData> getTopicDataList() {
        return TopicDataList;
    }

    public void setTopicDataList(List<TopicData> topicDataList) {
        TopicDataList = topicDataList;
    }

    public List<VocabularyData> getVocabularyDataList() {
        return VocabularyDataList;
    }

    public void setVocabularyDataList(List<VocabularyData> vocabularyDataList) {
        VocabularyDataList = vocabularyDataList;
    }

    public List<VocabularyExampleData> getVocabularyExampleDataList() {
        return VocabularyExampleDataList;
    }

    public void setVocabularyExampleDataList(List<VocabularyExampleData> vocabularyExampleDataList) {
        VocabularyExampleDataList = vocabularyExampleDataList;
    }
}
