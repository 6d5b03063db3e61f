/*
 * Pairs a view date with its view count, both kept as unparsed Strings and returned exactly as
 * set.
 */
package com.ixlenor.myanmarebookdal.dbobjects.custom;

public class ViewStasDataListView {
	private String _viewdate;
	private String _noofviewcount;

	public String getViewDate() {
		return _viewdate;
	}

	public void setViewDate(String viewDate) {
		this._viewdate = viewDate;
	}

	public String getNoOfViewCount() {
		return _noofviewcount;
	}

	public void setNoOfViewCount(String noOfViewCount) {
		this._noofviewcount = noOfViewCount;
	}

}
