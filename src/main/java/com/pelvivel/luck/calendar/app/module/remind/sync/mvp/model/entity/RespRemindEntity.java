/*
 * One remind as the server lists it, with getters and no setters. toString prints every field.
 * Compared with the update request, it adds nextRemindDay and gmtCreate and widens id and
 * creatorId to long. Code that sends a listed remind back through ReqRemindUpdateEntity must cast
 * id and creatorId to int.
 */
package com.pelvivel.luck.calendar.app.module.remind.sync.mvp.model.entity;

/**
 * 提醒表 网络响应对象（GET /remind/list/{category} 的列表项）
 */
public class RespRemindEntity {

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
	/**
	 * soundRecords and timelt are ";"-joined lists of recording paths and lengths in milliseconds.
	 * Split both before building RecordEntity objects.
	 */
	String imgRecords;
	String soundRecords;
	String timelt;
	String note;
	//创建人ID
	long creatorId;
	int nextRemindDay;
	//创建时间
	long gmtCreate;
	/**
	 * A byte flag; toString prints it as a number.
	 */
	byte isSolarCalendar;

	public long getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public int getCategory() {
		return category;
	}

	public int getNeedAlarm() {
		return needAlarm;
	}

	public long getAlarmTime() {
		return alarmTime;
	}

	public String getAlarmTimePrior() {
		return alarmTimePrior;
	}

	public int getNeedRepeat() {
		return needRepeat;
	}

	public int getRepeatType() {
		return repeatType;
	}

	public long getEndAlarmTime() {
		return endAlarmTime;
	}

	public int getStatus() {
		return status;
	}

	public int getImportant() {
		return important;
	}

	public String getAddress() {
		return address;
	}

	public String getMobile() {
		return mobile;
	}

	public String getLng() {
		return lng;
	}

	public String getLat() {
		return lat;
	}

	public String getImgRecords() {
		return imgRecords;
	}

	public String getSoundRecords() {
		return soundRecords;
	}

	public String getTimelt() {
		return timelt;
	}

	public String getNote() {
		return note;
	}

	public long getCreatorId() {
		return creatorId;
	}

	public int getNextRemindDay() {
		return nextRemindDay;
	}

	public long getGmtCreate() {
		return gmtCreate;
	}

	public byte getIsSolarCalendar() {
		return isSolarCalendar;
	}

	@Override
	public String toString() {
		// String fields are shown inside single quotes and numbers bare, so a null string prints
		// as 'null' in quotes.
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
