/*
 * Request object that addRemindList serializes with Gson, so each field name is a JSON key in the
 * /remind/addBatch body. Gson reads the fields themselves, not the getters, so renaming a field
 * changes the key that is sent. Numeric fields default to 0 and go out as 0 when unset. Unset
 * String fields stay null, and Gson's default settings leave them out of the JSON.
 */
package com.pelvivel.luck.calendar.app.module.remind.sync.mvp.model.entity;

/**
 * 提醒表 网络请求对象
 */
public class ReqRemindEntity {

	String title;
	/**
	 * Flags and codes are plain ints with no range check in this class. Any value set is sent as
	 * is.
	 */
	int needAlarm;
	/**
	 * Time values are longs with no unit conversion here; whatever is set is serialized unchanged.
	 */
	long alarmTime;
	String alarmTimePrior;
	int needRepeat;
	String repeatType;
	long endAlarmTime;

	int category;
	int status;
	int important;

	String address;
	String mobile;
	String lng;
	String lat;

	String imgRecords;
	String soundRecords;

	String timelt;
	String note;
	//创建时间
	long gmtCreate;

	/**
	 * A byte is serialized by Gson as an ordinary JSON number.
	 */
	byte isSolarCalendar;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getNeedAlarm() {
		return needAlarm;
	}

	public void setNeedAlarm(int needAlarm) {
		this.needAlarm = needAlarm;
	}

	public long getAlarmTime() {
		return alarmTime;
	}

	public void setAlarmTime(long alarmTime) {
		this.alarmTime = alarmTime;
	}

	public String getAlarmTimePrior() {
		return alarmTimePrior;
	}

	public void setAlarmTimePrior(String alarmTimePrior) {
		this.alarmTimePrior = alarmTimePrior;
	}

	public int getNeedRepeat() {
		return needRepeat;
	}

	public void setNeedRepeat(int needRepeat) {
		this.needRepeat = needRepeat;
	}

	public String getRepeatType() {
		return repeatType;
	}

	public void setRepeatType(String repeatType) {
		this.repeatType = repeatType;
	}

	public long getEndAlarmTime() {
		return endAlarmTime;
	}

	public void setEndAlarmTime(long endAlarmTime) {
		this.endAlarmTime = endAlarmTime;
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getImportant() {
		return important;
	}

	public void setImportant(int important) {
		this.important = important;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getImgRecords() {
		return imgRecords;
	}

	public void setImgRecords(String imgRecords) {
		this.imgRecords = imgRecords;
	}

	public String getSoundRecords() {
		return soundRecords;
	}

	public void setSoundRecords(String soundRecords) {
		this.soundRecords = soundRecords;
	}

	public String getTimelt() {
		return timelt;
	}

	public void setTimelt(String timelt) {
		this.timelt = timelt;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public long getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(long gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public byte getIsSolarCalendar() {
		return isSolarCalendar;
	}

	public void setIsSolarCalendar(byte isSolarCalendar) {
		this.isSolarCalendar = isSolarCalendar;
	}

	/**
	 * Covers all twenty fields in declaration order. Strings are quoted, and nulls print as null.
	 */
	@Override
	public String toString() {
		return "ReqRemindEntity{" +
				"title='" + title + '\'' +
				", needAlarm=" + needAlarm +
				", alarmTime=" + alarmTime +
				", alarmTimePrior='" + alarmTimePrior + '\'' +
				", needRepeat=" + needRepeat +
				", repeatType='" + repeatType + '\'' +
				", endAlarmTime=" + endAlarmTime +
				", category=" + category +
				", status=" + status +
				", important=" + important +
				", address='" + address + '\'' +
				", mobile='" + mobile + '\'' +
				", lng='" + lng + '\'' +
				", lat='" + lat + '\'' +
				", imgRecords='" + imgRecords + '\'' +
				", soundRecords='" + soundRecords + '\'' +
				", timelt='" + timelt + '\'' +
				", note='" + note + '\'' +
				", gmtCreate=" + gmtCreate +
				", isSolarCalendar=" + isSolarCalendar +
				'}';
	}
}
