/*
 * Plain holder for the five trace values TraceAbility keeps in the MDC, used to carry them from
 * one thread to another. Only setThreadTraceId returns this, so it can be chained onto
 * getTraceContext(); the other setters return void.
 */
package com.ralrolia.device.base.trace;

public class TraceContext {
	
	
	private String traceId;
	
	private String traceType;
	
	private String threadTraceId;
	
	private String posBizInfo;

	private String time;
	
	public TraceContext setThreadTraceId(String threadTraceId) {
		this.threadTraceId = threadTraceId;
		return this;
	}
	
	public String getPosBizInfo() {
		return posBizInfo;
	}

	public String getThreadTraceId() {
		return threadTraceId;
	}

	public String getTime() {
		return time;
	}

	public String getTraceId() {
		return traceId;
	}

	public String getTraceType() {
		return traceType;
	}

	public void setPosBizInfo(String posBizInfo) {
		this.posBizInfo = posBizInfo;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTraceId(String traceId) {
		this.traceId = traceId;
	}

	public void setTraceType(String traceType) {
		this.traceType = traceType;
	}
	
	

}
