/*
 * Holds one array of description and sort-position pairs and saves or loads it through the
 * DataBase file helpers under the automation order file name.
 */
package com.pelleza.shcp.libs.internal.data.backup.datamodule;

public class AutomationSort extends DataBase {
	private DataInfo[] automation;
	
	public AutomationSort() {
	}
	
	@Override
	public String getFileName() {
		return ORDER_AUTOMATE_DATA;
	}

	public DataInfo[] getAutomation() {
		return automation;
	}

	public void setAutomation(DataInfo[] automation) {
		this.automation = automation;
	}

	public AutomationSort(DataInfo[] automation) {
		this.automation = automation;
	}
}
