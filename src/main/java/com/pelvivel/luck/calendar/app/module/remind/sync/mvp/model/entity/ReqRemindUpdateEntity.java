/*
 * Request body for updating one remind, with package-private fields and setters only. Its fields
 * match RespRemindEntity except two ways. id and creatorId are int here but long there.
 * nextRemindDay and gmtCreate are left out. Copying a response into a request therefore needs int
 * casts for those two fields.
 */
package com.pelvivel.luck.calendar.app.module.remind.sync.mvp.model.entity;

/**
 * 提醒表 更新请求对象（POST /remind/update 的请求体）
 */
public class ReqRemindUpdateEntity {

	//云端id
	int id;
	String title;
	int category;
	int needAlarm;
	long alarmTime;
	/**
	 * Minutes of advance notice, several joined with ";", the form RespRemindEntity documents for
	 * the same field.
	 */
	String alarmTimePrior;
	int needRepeat;
	int repeatType;
	long endAlarmTime;
	int status;
	int important;
	String address;
	String mobile;
	/**
	 * Longitude and latitude are Strings here, while LocationEntity holds them as doubles, so they
	 * are converted when set.
	 */
	String lng;
	String lat;
	String imgRecords;
	/**
	 * The recordings' paths and their lengths in milliseconds go into soundRecords and timelt,
	 * each joined with ";" as RecordEntity describes.
	 */
	String soundRecords;
	String timelt;
	String note;
	int creatorId;
	/**
	 * A single byte flag; RespRemindEntity returns the same field as a byte.
	 */
	byte isSolarCalendar;

	public void setId(int id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public void setNeedAlarm(int needAlarm) {
		this.needAlarm = needAlarm;
	}

	public void setAlarmTime(long alarmTime) {
		this.alarmTime = alarmTime;
	}

	public void setAlarmTimePrior(String alarmTimePrior) {
		this.alarmTimePrior = alarmTimePrior;
	}

	public void setNeedRepeat(int needRepeat) {
		this.needRepeat = needRepeat;
	}

	public void setRepeatType(int repeatType) {
		this.repeatType = repeatType;
	}

	public void setEndAlarmTime(long endAlarmTime) {
		this.endAlarmTime = endAlarmTime;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setImportant(int important) {
		this.important = important;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public void setImgRecords(String imgRecords) {
		this.imgRecords = imgRecords;
	}

	public void setSoundRecords(String soundRecords) {
		this.soundRecords = soundRecords;
	}

	public void setTimelt(String timelt) {
		this.timelt = timelt;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setCreatorId(int creatorId) {
		this.creatorId = creatorId;
	}

	public void setIsSolarCalendar(byte isSolarCalendar) {
		this.isSolarCalendar = isSolarCalendar;
	}
}
