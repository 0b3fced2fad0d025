/*
 * Receives the value first and the label second, the order in which FilterMenu passes them.
 */
package com.custom;

/** Told the value and the label of the entry picked in a FilterMenu. */
public interface OnFilterSelectedListener {
	void onFilterSelected(String value, String label);
}
