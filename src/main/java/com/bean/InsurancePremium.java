/*
 * A plain holder for one insurance option row: each property has its own field and accessors, but
 * data is read back only as getOptions and label only as getName, so code that writes with setData
 * or setLabel must read with those names.
 */
package com.bean;

public class InsurancePremium {
	private String amount;
	private String checked;
	/**
	 * "label:value;" options; read as getOptions.
	 */
	private String data;
	private String key;
	/**
	 * Also read as getName.
	 */
	private String label;
	private String premium;
	/**
	 * This is a primitive int, so it reads 0 before setSelectedIndex is called, while every String
	 * field reads null until set.
	 */
	private int selectedIndex;
	private String selectedValue;
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public String getChecked() {
		return checked;
	}
	public void setChecked(String checked) {
		this.checked = checked;
	}
	public void setData(String data) {
		this.data = data;
	}
	public String getOptions() {
		return data;
	}
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public String getName() {
		return label;
	}
	public String getPremium() {
		return premium;
	}
	public void setPremium(String premium) {
		this.premium = premium;
	}
	public int getSelectedIndex() {
		return selectedIndex;
	}
	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}
	public String getSelectedValue() {
		return selectedValue;
	}
	public void setSelectedValue(String selectedValue) {
		this.selectedValue = selectedValue;
	}
}
