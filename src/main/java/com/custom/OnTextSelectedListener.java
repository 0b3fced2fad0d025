/*
 * Callback taking the newly chosen text as a String.
 */
package com.custom;

public interface OnTextSelectedListener {

	void onTextSelected(String newText);
}
