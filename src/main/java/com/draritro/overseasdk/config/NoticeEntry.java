/*
 * Carries one notice from the init reply. SdkInitData.parseInitData builds it by chaining the
 * setters, each of which returns this, and other code reads it back through the getters. Only
 * title, content, button text and url have getters, so id and the update flag are stored but
 * appear only in toString.
 */
package com.draritro.overseasdk.config;

public class NoticeEntry {

	private String id;
	private String title;
	private String content;
	private String btnText;
	private String url;
	private int isUpdate;

	public String getBtnText() {
		return this.btnText;
	}

	public String getContent() {
		return this.content;
	}

	public NoticeEntry setId(String id) {
		this.id = id;
		return this;
	}

	public NoticeEntry setTitle(String title) {
		this.title = title;
		return this;
	}

	public NoticeEntry setUrl(String url) {
		this.url = url;
		return this;
	}


	/**
	 * Quotes every field, the int update flag included, so an unset string prints as null between
	 * quotes.
	 */
	@Override
	public String toString() {
		return "KKKNoticeEntry{" +
				"id='" + id + '\'' +
				", title='" + title + '\'' +
				", content='" + content + '\'' +
				", btnText='" + btnText + '\'' +
				", url='" + url + '\'' +
				", isUpdate='" + isUpdate + '\'' +
				'}';
	}

	public NoticeEntry setBtnText(String btnText) {
		this.btnText = btnText;
		return this;
	}

	public NoticeEntry setContent(String content) {
		this.content = content;
		return this;
	}

	public String getTitle() {
		return this.title;
	}

	public String getUrl() {
		return this.url;
	}

	/**
	 * Keeps the raw int as given; unlike the switches in SdkInitData, it is not reduced to a
	 * boolean.
	 */
	public NoticeEntry setUpdate(int isUpdate) {
		this.isUpdate = isUpdate;
		return this;
	}
}
