package com.pelvivel.luck.calendar.app.module.home.model.entity;

/**
 * 没有网络的实体
 */

public class NetError {
}
