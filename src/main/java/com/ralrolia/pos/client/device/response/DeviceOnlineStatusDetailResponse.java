package com.ralrolia.pos.client.device.response;

/**
 * Adds the status source and delay to the inherited online status fields. delayTime is a boxed
 * Long and stays null when unset.
 */
public class DeviceOnlineStatusDetailResponse extends DeviceOnlineStatusResponse {
	private static final long serialVersionUID = 1L;
	/**
	 * 在线状态源
	 */
	private String statusSource;
	/**
	 * 延迟时长
	 */
	private Long delayTime;
	
	/**
	 * @return the statusSource
	 */
	public String getStatusSource() {
		return statusSource;
	}
	/**
	 * @param statusSource the statusSource to set
	 */
	public void setStatusSource(String statusSource) {
		this.statusSource = statusSource;
	}
	/**
	 * @return the delayTime
	 */
	public Long getDelayTime() {
		return delayTime;
	}
	/**
	 * @param delayTime the delayTime to set
	 */
	public void setDelayTime(Long delayTime) {
		this.delayTime = delayTime;
	}
	

}
