/*
 * Holds a date range as plain strings and a list of printer ids for a batch abnormal-record
 * request.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class BatchPrinterAbnormalRecordRequest extends BaseRequest {
	/**
	 * Dates stay unparsed strings; this class checks neither their format nor that startDate
	 * precedes endDate.
	 */
	private String startDate;
	private String endDate;
	private List<String> printerIds;

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public List<String> getPrinterIds() {
		return printerIds;
	}

	public void setPrinterIds(List<String> printerIds) {
		this.printerIds = printerIds;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
}
