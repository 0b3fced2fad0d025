/*
 * Formats an EditText's text into space-separated groups of four characters as the user types.
 * beforeTextChanged records the old length and space count. onTextChanged copies the new text and
 * decides whether to reformat, and afterTextChanged rewrites the field and moves the cursor. The
 * three share state through the instance fields, so one watcher serves one field.
 */
package com.util;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneTextWatcher implements TextWatcher {
	private int maxLength = 26;
	private int previousLength = 0;
	private boolean isFormatting = false;
	private int spaceCount = 0;
	private EditText editText;

	/**
	 * Holds the current text between onTextChanged and afterTextChanged; it is cleared at each
	 * beforeTextChanged.
	 */
	private StringBuffer digits = new StringBuffer();

	/**
	 * Registers itself on the field, so constructing it is enough to attach it.
	 */
	public PhoneTextWatcher(EditText et, int max) {
		this.editText = et;
		this.maxLength = max;
		et.addTextChangedListener(this);
	}

	public static void attach(EditText et) {
		new PhoneTextWatcher(et, 26);
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (isFormatting) {
			int cursorIndex = editText.getSelectionEnd();
			for (int count = 0; count < digits.length(); count++) {
				if (digits.charAt(count) == ' ') {
					digits.deleteCharAt(count);
					count--;
				}
			}
			// Group the text in blocks of four, separated by spaces
			int addSpaceCount = 0;
			// Spaces go at 4, 9, 14, 19 and 24 because each insertion shifts later indexes by one:
			// 12345678 becomes 1234 5678, with no trailing space because the loop stops at the end
			// of the text.
			for (int count = 0; count < digits.length(); count++) {
				if (count == 4 || count == 9 || count == 14 || count == 19
						|| count == 24) {
					digits.insert(count, ' ');
					addSpaceCount++;
				}
			}
			// The cursor only moves right when spaces were added, so it stays after the character
			// just typed; a deletion leaves it where it was.
			if (addSpaceCount > spaceCount) {
				cursorIndex = cursorIndex + (addSpaceCount - spaceCount);
			}

			char[] newChar = new char[digits.length()];

			digits.getChars(0, digits.length(), newChar, 0);
			String resultStr = digits.toString();

			if (cursorIndex > resultStr.length()) {
				cursorIndex = resultStr.length();
			} else if (cursorIndex < 0) {
				cursorIndex = 0;
			}

			// setText fires the watcher again while isFormatting is still true, so the nested
			// onTextChanged resets it to false and the nested afterTextChanged returns at once.
			editText.setText(resultStr);
			Selection.setSelection(editText.getText(),
					cursorIndex < maxLength ? cursorIndex : maxLength);
			isFormatting = false;
		} else {
			return;
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		previousLength = s.length();

		if (digits.length() > 0) {
			digits.delete(0, digits.length());
		}
		spaceCount = 0;
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) == ' ') {
				spaceCount++;
			}
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		int textLength = s.length();
		digits.append(s.toString());
		// Reformatting only happens when the length changed and is above 3, as when a fourth digit
		// is typed; a same-length replacement is left untouched.
		if (textLength != previousLength && textLength > 3 && !isFormatting) {
			isFormatting = true;
		} else {
			isFormatting = false;
		}
	}

}
