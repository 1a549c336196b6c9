/*
 * Holds the library version string as a compile-time constant.
 */
package cn.draritro.wakanda;

public class Version {
	public static final String VERSION = "1.1.1";
}
