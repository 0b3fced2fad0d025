package com.bean;

/**
 * A shop set as the single map target; the map screens read it back from the shop list as a
 * ShopInfo.
 */
public class ShopLocation extends ShopInfo {
}
