/*
 * Holds the tuning values for cloud printing in a mutable bean: five Boolean switches and eleven
 * Integer counts or times. Each one has a plain getter and setter with no checks. Every field is a
 * boxed type, so a value that was never set reads back as null rather than false or zero. Code
 * that unboxes these values must handle null. toString joins every field through its getter, in
 * the order the fields are declared.
 */
package com.ralrolia.pos.client.request.dto;

public class PrintCloudSetttingDto {

	/**
	 * Reads as null until it is set, which is not the same as false; unboxing it inside an if test
	 * throws a NullPointerException.
	 */
	private Boolean stateCheck; // 是否检查打印机状态
	private Boolean resulteCheck; // 是否检查打印机打印结果
	private Boolean ring; // 是否打印完成效果声音

	private Boolean cutePage; // 是否自动切纸
	private Boolean openBox; // 是否自动开钱箱

	/**
	 * No unit is written beside the two timeouts, unlike the millisecond fields further down; the
	 * bean stores whatever Integer it is given.
	 */
	private Integer connectTimeOut; // 连接超时
	private Integer readTimeOut; // 读取超时
	/**
	 * The retry counts are stored as given, so zero, negative and null values all pass through
	 * unchanged.
	 */
	private Integer sendOrderTime; // 发送远程打印请求重试次数
	private Integer sendSpOrderTime; // 发送远程标签打印请求重试次数
	/**
	 * Held as an Integer, so the largest interval it can store is Integer.MAX_VALUE milliseconds,
	 * about 24.8 days.
	 */
	private Integer getStateIdleTime; // 启动线程检查远程打印的打印机状态的间隔时间，单位：毫秒
	private Integer getStateDetryCount; // 启动线程检查远程打印的打印机状态失败时重试次数
	private Integer resulteStateDetryCount; // 启动线程检查远程打印的打印结果失败时重试次数
	private Integer printRowTime; // 远程打印时行之间间隔时间，单位：毫秒
	private Integer getStateRetryMaxTime; // 允许打印机偶发性异常，以最后一次成功的状态进行操作的最长时间，单位：毫秒

	/**
	 * The two package fields are set independently and no setter compares them, so any ordering
	 * between them has to be kept by the caller.
	 */
	private Integer maxPackageLength; // 打印内容分包传输-每次请求的打印指令字符个数
	private Integer minPackageLength; // 打印内容分包传输-每个打印请求分包数

	/**
	 * Returns the stored object as it is, with no default put in place of null.
	 */
	public Boolean getStateCheck() {
		return stateCheck;
	}

	public void setStateCheck(Boolean stateCheck) {
		this.stateCheck = stateCheck;
	}

	public Boolean getResulteCheck() {
		return resulteCheck;
	}

	public void setResulteCheck(Boolean resulteCheck) {
		this.resulteCheck = resulteCheck;
	}

	public Boolean getRing() {
		return ring;
	}

	public void setRing(Boolean ring) {
		this.ring = ring;
	}

	public Boolean getCutePage() {
		return cutePage;
	}

	public void setCutePage(Boolean cutePage) {
		this.cutePage = cutePage;
	}

	public Boolean getOpenBox() {
		return openBox;
	}

	public void setOpenBox(Boolean openBox) {
		this.openBox = openBox;
	}

	public Integer getConnectTimeOut() {
		return connectTimeOut;
	}

	public void setConnectTimeOut(Integer connectTimeOut) {
		this.connectTimeOut = connectTimeOut;
	}

	public Integer getReadTimeOut() {
		return readTimeOut;
	}

	public void setReadTimeOut(Integer readTimeOut) {
		this.readTimeOut = readTimeOut;
	}

	public Integer getSendOrderTime() {
		return sendOrderTime;
	}

	public void setSendOrderTime(Integer sendOrderTime) {
		this.sendOrderTime = sendOrderTime;
	}

	public Integer getSendSpOrderTime() {
		return sendSpOrderTime;
	}

	public void setSendSpOrderTime(Integer sendSpOrderTime) {
		this.sendSpOrderTime = sendSpOrderTime;
	}

	public Integer getGetStateIdleTime() {
		return getStateIdleTime;
	}

	public void setGetStateIdleTime(Integer getStateIdleTime) {
		this.getStateIdleTime = getStateIdleTime;
	}

	public Integer getGetStateDetryCount() {
		return getStateDetryCount;
	}

	public void setGetStateDetryCount(Integer getStateDetryCount) {
		this.getStateDetryCount = getStateDetryCount;
	}

	public Integer getResulteStateDetryCount() {
		return resulteStateDetryCount;
	}

	public void setResulteStateDetryCount(Integer resulteStateDetryCount) {
		this.resulteStateDetryCount = resulteStateDetryCount;
	}

	public Integer getPrintRowTime() {
		return printRowTime;
	}

	public void setPrintRowTime(Integer printRowTime) {
		this.printRowTime = printRowTime;
	}

	public Integer getGetStateRetryMaxTime() {
		return getStateRetryMaxTime;
	}

	public void setGetStateRetryMaxTime(Integer getStateRetryMaxTime) {
		this.getStateRetryMaxTime = getStateRetryMaxTime;
	}

	public Integer getMaxPackageLength() {
		return maxPackageLength;
	}

	public void setMaxPackageLength(Integer maxPackageLength) {
		this.maxPackageLength = maxPackageLength;
	}

	public Integer getMinPackageLength() {
		return minPackageLength;
	}

	public void setMinPackageLength(Integer minPackageLength) {
		this.minPackageLength = minPackageLength;
	}

	@Override
	public String toString() {
		// Each field is read through its getter, so a field that was never set prints as the word
		// null. super.toString() is Object's form: the class name, an @ sign and the hex hash
		// code. That text differs between instances even when all their fields match.
		return "PrintCloudSetttingDto(super=" + super.toString() + ", stateCheck=" + this.getStateCheck()
				+ ", resulteCheck=" + this.getResulteCheck() + ", ring=" + this.getRing() + ", cutePage="
				+ this.getCutePage() + ", openBox=" + this.getOpenBox() + ", connectTimeOut=" + this.getConnectTimeOut()
				+ ", readTimeOut=" + this.getReadTimeOut() + ", sendOrderTime=" + this.getSendOrderTime()
				+ ", sendSpOrderTime=" + this.getSendSpOrderTime() + ", getStateIdleTime=" + this.getGetStateIdleTime()
				+ ", getStateDetryCount=" + this.getGetStateDetryCount() + ", resulteStateDetryCount="
				+ this.getResulteStateDetryCount() + ", printRowTime=" + this.getPrintRowTime()
				+ ", getStateRetryMaxTime=" + this.getGetStateRetryMaxTime() + ", maxPackageLength="
				+ this.getMaxPackageLength() + ", minPackageLength=" + this.getMinPackageLength() + ")";
	}

}
