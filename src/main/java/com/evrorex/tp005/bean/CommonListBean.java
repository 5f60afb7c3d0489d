/*
 * List item that is Serializable so it can travel whole through an Intent extra. Only title and
 * description have getters, which the list adapter reads; id, thumbnail and model id can only be
 * set here.
 */
package com.evrorex.tp005.bean;

import java.io.Serializable;

public class CommonListBean implements Serializable {

	private String id;
	private String thumb;
	private String title;
	private String description;
	private String modelid;

	public void setId(String id) {
		this.id = id;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setModelid(String modelid) {
		this.modelid = modelid;
	}
}
