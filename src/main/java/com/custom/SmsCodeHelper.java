package com.custom;

/**
 * Made when an SMS code is requested; the countdown itself is SmsCodeTimer's.
 */
public class SmsCodeHelper {
}
