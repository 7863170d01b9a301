package com.pelvivel.luck.calendar.app.module.huangli.bean;

/**
 * 黄历刷新类
 */
public class HuangliRefresh {
}
