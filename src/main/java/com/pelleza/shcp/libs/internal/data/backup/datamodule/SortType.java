/*
 * Wraps one SortInfo of per-category sort codes and saves or loads it through DataBase under the
 * sort type file name.
 */
package com.pelleza.shcp.libs.internal.data.backup.datamodule;

public class SortType extends DataBase {
	private SortInfo type;

	@Override
	public String getFileName() {
		return ORDER_METHOD;
	}

	public SortInfo getSortInfo() {
		return type;
	}

	public void setSortInfo(SortInfo type) {
		this.type = type;
	}
}
