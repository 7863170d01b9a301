package com.pelvivel.luck.calendar.app.module.remind.sync.mvp.model.entity;

/**
 * 提醒表 更新请求对象（POST /remind/update 的请求体）
 */
public class ReqRemindUpdateEntity {

	/**
	 * Gson takes the JSON keys sent to the server from these field names. id is the cloud id that
	 * selects the row to update. A default Gson leaves a null String out of the JSON.
	 */
	//云端id
	int id;
	String title;
	int category;
	int needAlarm;
	long alarmTime;
	String alarmTimePrior;
	int needRepeat;
	int repeatType;
	long endAlarmTime;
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
	int creatorId;
	byte isSolarCalendar;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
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

	public int getRepeatType() {
		return repeatType;
	}

	public void setRepeatType(int repeatType) {
		this.repeatType = repeatType;
	}

	public long getEndAlarmTime() {
		return endAlarmTime;
	}

	public void setEndAlarmTime(long endAlarmTime) {
		this.endAlarmTime = endAlarmTime;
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

	public int getCreatorId() {
		return creatorId;
	}

	public void setCreatorId(int creatorId) {
		this.creatorId = creatorId;
	}

	public byte getIsSolarCalendar() {
		return isSolarCalendar;
	}

	public void setIsSolarCalendar(byte isSolarCalendar) {
		this.isSolarCalendar = isSolarCalendar;
	}
}
