/*
 * Gson shape pairing a MobileAdsData object with the CategoryV2 list found under the JSON key
 * CategoryDataList.
 */
package com.ixlenor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeSettingData {

	@SerializedName("MobileAdsData")
	private MobileAdsData MobileAdsData;
	/**
	 * The field name CategoryV2List plays no part in parsing; only the key CategoryDataList does,
	 * and a missing key leaves the list null.
	 */
	@SerializedName("CategoryDataList")
	List<CategoryV2> CategoryV2List;

	public HomeSettingData(MobileAdsData MobileAdsData, List<CategoryV2> CategoryV2List) {
		this.MobileAdsData = MobileAdsData;
		this.CategoryV2List = CategoryV2List;
	}

	public MobileAdsData getMobileAdsData() {
		return MobileAdsData;
	}

	public void setMobileAdsData(MobileAdsData MobileAdsData) {
		this.MobileAdsData = MobileAdsData;
	}

	public List<CategoryV2> getCategoryV2List() {
		return CategoryV2List;
	}

	public void setCategoryV2List(List<CategoryV2> CategoryV2List) {
		this.CategoryV2List = CategoryV2List;
	}
}
