package com.pelvivel.luck.calendar.app.module.home.model.entity;

/**
 * ================================================
 * 刷新返回实体
 * <p>
 * ================================================
 */

public class Refresh {
}
