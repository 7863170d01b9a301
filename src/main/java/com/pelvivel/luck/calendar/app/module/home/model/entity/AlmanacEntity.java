package com.pelvivel.luck.calendar.app.module.home.model.entity;

/**
 * ================================================
 * 数据实体
 * <p>
 * ================================================
 */

public class AlmanacEntity {

}
