package com.pelleza.shcp.libs.bean;

/** 数据显示排序的方式。
 * 主要用于显示界面的列表排序。*/
public enum SortType {
	/** 正常的显示顺序，即入库的显示顺序。*/
	Normal,
	/** 按创建时间先后的显示顺序。*/
	Time,
	/** 按名称/用户名的顺序。*/
	Name,
	/** 按首字母的顺序。*/
	Auto,
	/** 按使用频率，即使用次数的显示顺序。*/
	Frequency,
	/** 按最后一次使用的顺序。*/
	LastUsing,
	/** 按安防触发时间的顺序。*/
	TriggerTimeAsc,
	/** 按安防触发时间逆向的顺序。*/
	TriggerTimeDesc,
	/** 绝对不属于以上属性的。*/
	Unknow,
}
