/*
 * Stand-in for the Baidu location SDK's com.baidu.location.LocationClientOption (not served by any registry).
 * Keeps the settings the app makes. The stand-in client uses the scan span (under 1000 ms: one fix only)
 * and whether the address is wanted; the others are kept but change nothing.
 */
package com.baidu.location;

public class LocationClientOption {

	private boolean openGps;
	private String coorType = "gcj02";
	private int scanSpan;
	private boolean isNeedAddress;
	private boolean isNeedLocationDescribe;
	private boolean needDeviceDirect;
	private boolean locationNotify;
	private boolean ignoreKillProcess = true;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public boolean isOpenGps() {
		return openGps;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public String getCoorType() {
		return coorType;
	}

	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	public int getScanSpan() {
		return scanSpan;
	}

	public void setIsNeedAddress(boolean isNeedAddress) {
		this.isNeedAddress = isNeedAddress;
	}

	public boolean isNeedAddress() {
		return isNeedAddress;
	}

	public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
		this.isNeedLocationDescribe = isNeedLocationDescribe;
	}

	public void setNeedDeviceDirect(boolean needDeviceDirect) {
		this.needDeviceDirect = needDeviceDirect;
	}

	public void setLocationNotify(boolean locationNotify) {
		this.locationNotify = locationNotify;
	}

	public void setIgnoreKillProcess(boolean ignoreKillProcess) {
		this.ignoreKillProcess = ignoreKillProcess;
	}
}
