/*
 * Splits the Alipay SDK's result string into its resultStatus, memo and result parts. Each part
 * stays an empty string when it is missing or the input is null.
 */
package com.pay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Alipay SDK's answer, resultStatus={..};memo={..};result={..}, taken apart.
 */
public class PayResult {
	/**
	 * A key is word characters followed by ={; the content is matched lazily up to the first }
	 * that is followed by ;key={ or by the end. So "result={a}b}" at the end yields a}b. DOTALL
	 * lets content span lines.
	 */
	private static final Pattern PART = Pattern.compile("(\\w+)=\\{(.*?)\\}(?=;\\w+=\\{|$)", Pattern.DOTALL);

	private String resultStatus = "";
	private String result = "";
	private String memo = "";

	public PayResult(String rawResult) {
		if (rawResult == null) {
			return;
		}
		Matcher m = PART.matcher(rawResult);
		// Unknown keys are skipped, and a key that appears twice keeps its last value.
		while (m.find()) {
			if (m.group(1).equals("resultStatus")) {
				resultStatus = m.group(2);
			} else if (m.group(1).equals("result")) {
				result = m.group(2);
			} else if (m.group(1).equals("memo")) {
				memo = m.group(2);
			}
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}

	@Override
	public String toString() {
		// Rebuilds the string in a fixed key order, which may differ from the order of the input.
		return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
	}
}
