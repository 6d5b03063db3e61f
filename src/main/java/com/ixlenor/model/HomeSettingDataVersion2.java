/*
 * Same shape as HomeSettingData, but reads the ad data from the MobileAdsDataVersion2 key into a
 * MobileAdsDataVersion2 object.
 */
package com.ixlenor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeSettingDataVersion2 {

	@SerializedName("MobileAdsDataVersion2")
	private MobileAdsDataVersion2 _MobileAdsDataVersion2;
	/**
	 * Shares the CategoryDataList key and the CategoryV2 element type with HomeSettingData, so one
	 * category payload parses into either class unchanged.
	 */
	@SerializedName("CategoryDataList")
	List<CategoryV2> CategoryV2List;

	public HomeSettingDataVersion2(MobileAdsDataVersion2 _MobileAdsDataVersion2, List<CategoryV2> CategoryV2List) {
		this._MobileAdsDataVersion2 = _MobileAdsDataVersion2;
		this.CategoryV2List = CategoryV2List;
	}

	public MobileAdsDataVersion2 get_MobileAdsDataVersion2() {
		return _MobileAdsDataVersion2;
	}

	public void set_MobileAdsDataVersion2(MobileAdsDataVersion2 _MobileAdsDataVersion2) {
		this._MobileAdsDataVersion2 = _MobileAdsDataVersion2;
	}

	public List<CategoryV2> getCategoryV2List() {
		return CategoryV2List;
	}

	public void setCategoryV2List(List<CategoryV2> CategoryV2List) {
		this.CategoryV2List = CategoryV2List;
	}
}
