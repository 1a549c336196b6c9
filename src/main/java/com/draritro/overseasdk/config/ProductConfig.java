/*
 * Holds two string lists and an int flag. Both lists start empty, so the getters never return
 * null.
 */
package com.draritro.overseasdk.config;

import java.util.ArrayList;
import java.util.List;

public class ProductConfig {

	private List<String> items;
	private List<String> bindings;
	private int enabled;

	public ProductConfig() {
		this.items = new ArrayList<String>();
		this.bindings = new ArrayList<String>();
	}


	/**
	 * Returns the live list rather than a copy, so a caller's changes show up in this object.
	 */
	public List<String> getBindings() {
		return this.bindings;
	}

	public List<String> getItems() {
		return this.items;
	}

	/**
	 * True only for exactly 1; 0 and every other value read as false.
	 */
	public boolean isEnabled() {
		return this.enabled == 1;
	}

}
