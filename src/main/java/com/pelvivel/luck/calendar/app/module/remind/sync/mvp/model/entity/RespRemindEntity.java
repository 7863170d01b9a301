package com.pelvivel.luck.calendar.app.module.remind.sync.mvp.model.entity;

/**
 * 提醒表 网络响应对象（GET /remind/list/{category} 的列表项）
 */
public class RespRemindEntity {

	/**
	 * Gson fills these from the JSON keys of the same names, so renaming a field changes what is read.
	 * Keys missing from the response leave 0 or null. repeatType is read as a number; Gson also accepts
	 * a numeric string such as "3", the form ReqRemindEntity sends.
	 */
	//云端id
	long id;
	String title;
	//分类 1提醒 2待办 3生日 4纪念日
	int category;
	int needAlarm;
	long alarmTime;
	//提前提醒的分钟数，以";"分隔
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
	//创建人ID
	long creatorId;
	int nextRemindDay;
	//创建时间
	long gmtCreate;
	byte isSolarCalendar;

	public long getId() {
		return id;
	}

	public void setId(long id) {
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

	public long getCreatorId() {
		return creatorId;
	}

	public void setCreatorId(long creatorId) {
		this.creatorId = creatorId;
	}

	public int getNextRemindDay() {
		return nextRemindDay;
	}

	public void setNextRemindDay(int nextRemindDay) {
		this.nextRemindDay = nextRemindDay;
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

	@Override
	public String toString() {
		return "RespRemindEntity{" +
				"id=" + id +
				", title='" + title + '\'' +
				", category=" + category +
				", needAlarm=" + needAlarm +
				", alarmTime=" + alarmTime +
				", alarmTimePrior='" + alarmTimePrior + '\'' +
				", needRepeat=" + needRepeat +
				", repeatType=" + repeatType +
				", endAlarmTime=" + endAlarmTime +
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
				", creatorId=" + creatorId +
				", nextRemindDay=" + nextRemindDay +
				", gmtCreate=" + gmtCreate +
				", isSolarCalendar=" + isSolarCalendar +
				'}';
	}
}
