/*
 * Carries one car-purchase application between the form screens and the request that sends it;
 * being Serializable, it can travel in an Intent or Bundle. Each field has a getter named like the
 * field, while its setter is often named after the form input instead, and some fields have two
 * getters. Spouse setters mostly end in Text, but setCardNumber, setCompanyName and
 * setEmailAddress write spouse fields too.
 */
package com.bean;

/**
 * The car-purchase application. The first form writes the applicant's values, the second the
 * spouse's (its setters end in Text), and BuyCarRequest reads them under the names the server
 * keys suggest; each pair shares one field.
 */
public class BuyCarBean implements java.io.Serializable {
	/**
	 * Empty defaults mean a field left unfilled reads as "" rather than null.
	 */
	private String birthday = "";
	private String car = "";
	private String carColor = "";
	private String carPrice = "";
	private String carType = "";
	private String certificate = "";
	private String company = "";
	private String companyAddress = "";
	private String companyPhone = "";
	private String culture = "";
	private String email = "";
	private String marriage = "";
	private String nationality = "";
	private String nowAddress = "";
	private String oldAddress = "";
	private String phone = "";
	private String position = "";
	private String sex = "";
	private String spouse = "";
	private String spouseBirthday = "";
	private String spouseCertificate = "";
	private String spouseCompany = "";
	private String spouseCompanyAddress = "";
	private String spouseCompanyPhone = "";
	private String spouseCulture = "";
	private String spouseEmail = "";
	private String spouseNationality = "";
	private String spouseNowAddress = "";
	private String spouseOldAddress = "";
	private String spousePhone = "";
	private String spousePosition = "";
	private String spouseWorkYear = "";
	private String type = "";
	private String username = "";
	private String workYear = "";
	public String getBirthday() {
		return birthday;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public String getCar() {
		return car;
	}
	/**
	 * Writes car, read by getCar.
	 */
	public void setCarBrand(String car) {
		this.car = car;
	}
	public String getCarColor() {
		return carColor;
	}
	public void setCarColor(String carColor) {
		this.carColor = carColor;
	}
	public String getCarPrice() {
		return carPrice;
	}
	/**
	 * Writes carPrice, read by getCarPrice.
	 */
	public void setCarMoney(String carPrice) {
		this.carPrice = carPrice;
	}
	public String getCarType() {
		return carType;
	}
	public void setCarType(String carType) {
		this.carType = carType;
	}
	public String getCertificate() {
		return certificate;
	}
	/**
	 * getCardId and getCertificate both return certificate, which setCardId writes.
	 */
	public String getCardId() {
		return certificate;
	}
	public void setCardId(String certificate) {
		this.certificate = certificate;
	}
	public String getCompany() {
		return company;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public String getCompanyAddress() {
		return companyAddress;
	}
	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}
	public String getCompanyPhone() {
		return companyPhone;
	}
	/**
	 * Writes companyPhone, the applicant's; setTelText writes the spouse's.
	 */
	public void setTel(String companyPhone) {
		this.companyPhone = companyPhone;
	}
	public String getCulture() {
		return culture;
	}
	/**
	 * Writes culture; setMiddleSchoolText writes spouseCulture.
	 */
	public void setMiddleSchool(String culture) {
		this.culture = culture;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getMarriage() {
		return marriage;
	}
	/**
	 * Same field as getMarriage, written by setMarried.
	 */
	public String getMarried() {
		return marriage;
	}
	public void setMarried(String marriage) {
		this.marriage = marriage;
	}
	public String getNationality() {
		return nationality;
	}
	/**
	 * Writes nationality; setCountryText writes spouseNationality.
	 */
	public void setCountry(String nationality) {
		this.nationality = nationality;
	}
	public String getNowAddress() {
		return nowAddress;
	}
	/**
	 * Writes nowAddress; oldAddress is written by setOldAddress.
	 */
	public void setAddress(String nowAddress) {
		this.nowAddress = nowAddress;
	}
	public String getOldAddress() {
		return oldAddress;
	}
	public void setOldAddress(String oldAddress) {
		this.oldAddress = oldAddress;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getPosition() {
		return position;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getSpouse() {
		return spouse;
	}
	/**
	 * Writes spouse, the spouse's name; setName writes username, the applicant's.
	 */
	public void setNameText(String spouse) {
		this.spouse = spouse;
	}
	public String getSpouseBirthday() {
		return spouseBirthday;
	}
	/**
	 * Writes spouseBirthday; setBirthday writes the applicant's.
	 */
	public void setBirthdayText(String spouseBirthday) {
		this.spouseBirthday = spouseBirthday;
	}
	public String getSpouseCertificate() {
		return spouseCertificate;
	}
	/**
	 * Writes spouseCertificate; setCardId writes the applicant's certificate.
	 */
	public void setCardNumber(String spouseCertificate) {
		this.spouseCertificate = spouseCertificate;
	}
	public String getSpouseCompany() {
		return spouseCompany;
	}
	/**
	 * Writes spouseCompany; setCompany writes the applicant's.
	 */
	public void setCompanyName(String spouseCompany) {
		this.spouseCompany = spouseCompany;
	}
	public String getSpouseCompanyAddress() {
		return spouseCompanyAddress;
	}
	/**
	 * Writes spouseCompanyAddress; setCompanyAddress, without Text, writes the applicant's.
	 */
	public void setCompanyAddressText(String spouseCompanyAddress) {
		this.spouseCompanyAddress = spouseCompanyAddress;
	}
	public String getSpouseCompanyPhone() {
		return spouseCompanyPhone;
	}
	/**
	 * Writes spouseCompanyPhone.
	 */
	public void setTelText(String spouseCompanyPhone) {
		this.spouseCompanyPhone = spouseCompanyPhone;
	}
	public String getSpouseCulture() {
		return spouseCulture;
	}
	/**
	 * Writes spouseCulture.
	 */
	public void setMiddleSchoolText(String spouseCulture) {
		this.spouseCulture = spouseCulture;
	}
	public String getSpouseEmail() {
		return spouseEmail;
	}
	/**
	 * Writes spouseEmail; setEmail writes the applicant's email.
	 */
	public void setEmailAddress(String spouseEmail) {
		this.spouseEmail = spouseEmail;
	}
	public String getSpouseNationality() {
		return spouseNationality;
	}
	/**
	 * Writes spouseNationality.
	 */
	public void setCountryText(String spouseNationality) {
		this.spouseNationality = spouseNationality;
	}
	public String getSpouseNowAddress() {
		return spouseNowAddress;
	}
	/**
	 * Writes spouseNowAddress; setAddress writes the applicant's nowAddress.
	 */
	public void setAddressText(String spouseNowAddress) {
		this.spouseNowAddress = spouseNowAddress;
	}
	public String getSpouseOldAddress() {
		return spouseOldAddress;
	}
	/**
	 * Writes spouseOldAddress.
	 */
	public void setOldAddressText(String spouseOldAddress) {
		this.spouseOldAddress = spouseOldAddress;
	}
	public String getSpousePhone() {
		return spousePhone;
	}
	/**
	 * Writes spousePhone; setPhone writes the applicant's.
	 */
	public void setPhoneText(String spousePhone) {
		this.spousePhone = spousePhone;
	}
	public String getSpousePosition() {
		return spousePosition;
	}
	/**
	 * Writes spousePosition; setPosition writes the applicant's.
	 */
	public void setPositionText(String spousePosition) {
		this.spousePosition = spousePosition;
	}
	public String getSpouseWorkYear() {
		return spouseWorkYear;
	}
	/**
	 * Writes spouseWorkYear; setYear writes the applicant's workYear.
	 */
	public void setYearText(String spouseWorkYear) {
		this.spouseWorkYear = spouseWorkYear;
	}
	public String getType() {
		return type;
	}
	/**
	 * Writes type, read by getType.
	 */
	public void setSelectedOption(String type) {
		this.type = type;
	}
	public String getUsername() {
		return username;
	}
	/**
	 * Writes username, read by getUsername.
	 */
	public void setName(String username) {
		this.username = username;
	}
	public String getWorkYear() {
		return workYear;
	}
	/**
	 * Writes workYear, read by getWorkYear.
	 */
	public void setYear(String workYear) {
		this.workYear = workYear;
	}
}
