/*
 * Plain category record holding id, display name and model id as strings; the top category adapter
 * shows the name.
 */
package com.evrorex.tp005.bean;

public class ClassBean {

	private String catid;
	private String catname;
	private String modelid;

	public String getCatid() {
		return catid;
	}

	public void setCatid(String catid) {
		this.catid = catid;
	}

	public String getCatname() {
		return catname;
	}

	public void setCatname(String catname) {
		this.catname = catname;
	}

	public String getModelid() {
		return modelid;
	}

	public void setModelid(String modelid) {
		this.modelid = modelid;
	}
}
