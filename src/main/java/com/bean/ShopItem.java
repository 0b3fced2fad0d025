/*
 * Holds one row for many different lists, so most fields are filled only by the screens that use
 * them and read null elsewhere. Several names share one field: nowPrice serves as the current
 * price, the unit price and an address phone; number holds a goods count or an address detail;
 * title doubles as name; and pic doubles as the card image. The last write wins whichever name it
 * used, so setPhone("123") after setNowPrice("9.9") makes getNowPrice return "123". Every value is
 * a String with no parsing or validation, and the class is Serializable so a row can be passed
 * whole.
 */
package com.bean;

/**
 * One row of many lists (shops, goods, cards, addresses, records). Where one screen writes a value
 * under one name and another reads it under another, both names share one field.
 */
public class ShopItem implements java.io.Serializable {
	private String addTime;
	private String after;
	private String amount;
	/**
	 * Also written by setRemainedValue (the card list reads getBalance).
	 */
	private String balance;
	private String brand;
	private String carId;
	private String carName;
	private String commodityId;
	private String consumption;
	private String cost;
	private String county;
	/**
	 * Also read as getSecondaryId.
	 */
	private String couponCardId;
	private String createTime;
	private String damageId;
	private String ddh;
	private String discount;
	private String distance;
	private String generatedCardNum;
	/**
	 * Also written by setGoodsId (the purchase sends getId).
	 */
	private String id;
	private String itemType;
	private String kind;
	private String newPrice;
	private String note;
	/**
	 * Also unit price (setUnitPrice) and an address's phone (setPhone/getPhone).
	 */
	private String nowPrice;
	private String num;
	/**
	 * Goods count (setCount) or address text (setDetail); read as getNumber or getDetail.
	 */
	private String number;
	private String oldPrice;
	/**
	 * Also written by setStatus (the damage list reads getOrderFlag).
	 */
	private String orderFlag;
	/**
	 * Also the card image (setCardImg/getCardImg).
	 */
	private String pic;
	private String points;
	private String premium;
	private String price;
	private String rating;
	private String repairHours;
	private String repairSum;
	private String salesCount;
	private String score;
	private String sellerId;
	private String sellerName;
	private String sessionid;
	private String shopId;
	private String stick;
	/**
	 * Also written by setDamageTime (the damage list reads getTime).
	 */
	private String time;
	/**
	 * Also the name (setName/getName): an address's or a car's name.
	 */
	private String title;
	/**
	 * Also read as getTotalMoney.
	 */
	private String total;
	private String tradeTime;
	private String type;
	private String value;
	/**
	 * Also written by setXichenum and read as getSold.
	 */
	private String washCount;
	private String washType;
	private String xcid;
	public String getAddTime() {
		return addTime;
	}
	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}
	public String getAfter() {
		return after;
	}
	public void setAfter(String after) {
		this.after = after;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public String getBalance() {
		return balance;
	}
	/**
	 * This is the only writer of balance: there is no setBalance, so getBalance returns null until
	 * setRemainedValue is called.
	 */
	public void setRemainedValue(String balance) {
		this.balance = balance;
	}
	public String getBrand() {
		return brand;
	}
	public void setBrand(String brand) {
		this.brand = brand;
	}
	/**
	 * carId has no getter here, so a value set through setCarId can't be read back through this
	 * class.
	 */
	public void setCarId(String carId) {
		this.carId = carId;
	}
	public String getCarName() {
		return carName;
	}
	public void setCarName(String carName) {
		this.carName = carName;
	}
	public String getCommodityId() {
		return commodityId;
	}
	public void setCommodityId(String commodityId) {
		this.commodityId = commodityId;
	}
	public String getConsumption() {
		return consumption;
	}
	public void setConsumption(String consumption) {
		this.consumption = consumption;
	}
	public String getCost() {
		return cost;
	}
	public void setCost(String cost) {
		this.cost = cost;
	}
	public String getCounty() {
		return county;
	}
	public void setCounty(String county) {
		this.county = county;
	}
	public String getCouponCardId() {
		return couponCardId;
	}
	public void setCouponCardId(String couponCardId) {
		this.couponCardId = couponCardId;
	}
	/**
	 * This returns the same field as getCouponCardId, so the two never differ.
	 */
	public String getSecondaryId() {
		return couponCardId;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getDamageId() {
		return damageId;
	}
	public void setDamageId(String damageId) {
		this.damageId = damageId;
	}
	public String getDdh() {
		return ddh;
	}
	public void setDdh(String ddh) {
		this.ddh = ddh;
	}
	public String getDiscount() {
		return discount;
	}
	public void setDiscount(String discount) {
		this.discount = discount;
	}
	public String getDistance() {
		return distance;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	/**
	 * generatedCardNum has only this setter; nothing in this class reads it back.
	 */
	public void setGeneratedCardNum(String generatedCardNum) {
		this.generatedCardNum = generatedCardNum;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * This shares id with setId, so whichever of the two runs last decides what getId returns.
	 */
	public void setGoodsId(String id) {
		this.id = id;
	}
	public String getItemType() {
		return itemType;
	}
	public void setItemType(String itemType) {
		this.itemType = itemType;
	}
	public String getKind() {
		return kind;
	}
	public void setKind(String kind) {
		this.kind = kind;
	}
	public String getNewPrice() {
		return newPrice;
	}
	public void setNewPrice(String newPrice) {
		this.newPrice = newPrice;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getNowPrice() {
		return nowPrice;
	}
	public void setNowPrice(String nowPrice) {
		this.nowPrice = nowPrice;
	}
	/**
	 * This returns nowPrice. On a goods row that holds the price, not a phone number, so only
	 * address rows should read it as a phone.
	 */
	public String getPhone() {
		return nowPrice;
	}
	/**
	 * This writes nowPrice, so saving an address phone overwrites any price held in the same item.
	 */
	public void setPhone(String nowPrice) {
		this.nowPrice = nowPrice;
	}
	/**
	 * This also writes nowPrice, so a unit price replaces any current price or phone set before
	 * it.
	 */
	public void setUnitPrice(String nowPrice) {
		this.nowPrice = nowPrice;
	}
	public String getNum() {
		return num;
	}
	public void setNum(String num) {
		this.num = num;
	}
	public String getNumber() {
		return number;
	}
	/**
	 * This writes number, the same field getDetail reads, so a count set here also shows up as the
	 * address detail.
	 */
	public void setCount(String number) {
		this.number = number;
	}
	/**
	 * This returns number; on an address row that is the detail text written by setDetail.
	 */
	public String getDetail() {
		return number;
	}
	/**
	 * setDetail and setCount both write number, and the later call wins.
	 */
	public void setDetail(String number) {
		this.number = number;
	}
	public String getOldPrice() {
		return oldPrice;
	}
	public void setOldPrice(String oldPrice) {
		this.oldPrice = oldPrice;
	}
	public String getOrderFlag() {
		return orderFlag;
	}
	/**
	 * This is the only writer of orderFlag: there is no setOrderFlag, so getOrderFlag returns
	 * whatever was set as the status.
	 */
	public void setStatus(String orderFlag) {
		this.orderFlag = orderFlag;
	}
	public String getPic() {
		return pic;
	}
	public void setPic(String pic) {
		this.pic = pic;
	}
	/**
	 * This reads pic, so a card row and a goods row share one image field.
	 */
	public String getCardImg() {
		return pic;
	}
	/**
	 * This writes pic, overwriting any goods image set with setPic.
	 */
	public void setCardImg(String pic) {
		this.pic = pic;
	}
	public String getPoints() {
		return points;
	}
	public void setPoints(String points) {
		this.points = points;
	}
	public String getPremium() {
		return premium;
	}
	public void setPremium(String premium) {
		this.premium = premium;
	}
	/**
	 * price is a separate field from nowPrice, newPrice and oldPrice, so setting one of them never
	 * changes the others.
	 */
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getRating() {
		return rating;
	}
	public void setRating(String rating) {
		this.rating = rating;
	}
	public String getRepairHours() {
		return repairHours;
	}
	public void setRepairHours(String repairHours) {
		this.repairHours = repairHours;
	}
	public String getRepairSum() {
		return repairSum;
	}
	public void setRepairSum(String repairSum) {
		this.repairSum = repairSum;
	}
	public String getSalesCount() {
		return salesCount;
	}
	public void setSalesCount(String salesCount) {
		this.salesCount = salesCount;
	}
	/**
	 * Here score and rating are separate fields, unlike ShopInfo, where rating and score share one
	 * field.
	 */
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public String getSellerId() {
		return sellerId;
	}
	public void setSellerId(String sellerId) {
		this.sellerId = sellerId;
	}
	public String getSellerName() {
		return sellerName;
	}
	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}
	public String getSessionid() {
		return sessionid;
	}
	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}
	public String getShopId() {
		return shopId;
	}
	public void setShopId(String shopId) {
		this.shopId = shopId;
	}
	public String getStick() {
		return stick;
	}
	public void setStick(String stick) {
		this.stick = stick;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	/**
	 * This writes time just as setTime does, so on damage rows getTime returns the damage time.
	 */
	public void setDamageTime(String time) {
		this.time = time;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * This reads title, so on address or car rows the name and the title are the same value.
	 */
	public String getName() {
		return title;
	}
	/**
	 * This writes title, so setName and setTitle replace each other.
	 */
	public void setName(String title) {
		this.title = title;
	}
	public String getTotal() {
		return total;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	/**
	 * This returns total just as getTotal does; there is no separate money field.
	 */
	public String getTotalMoney() {
		return total;
	}
	public String getTradeTime() {
		return tradeTime;
	}
	public void setTradeTime(String tradeTime) {
		this.tradeTime = tradeTime;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getWashCount() {
		return washCount;
	}
	public void setWashCount(String washCount) {
		this.washCount = washCount;
	}
	/**
	 * This returns washCount, so the sold figure always equals the wash count set by setWashCount
	 * or setXichenum.
	 */
	public String getSold() {
		return washCount;
	}
	/**
	 * This writes washCount, the same field setWashCount writes.
	 */
	public void setXichenum(String washCount) {
		this.washCount = washCount;
	}
	public String getWashType() {
		return washType;
	}
	public void setWashType(String washType) {
		this.washType = washType;
	}
	public String getXcid() {
		return xcid;
	}
	public void setXcid(String xcid) {
		this.xcid = xcid;
	}
}
