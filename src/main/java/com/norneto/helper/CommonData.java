/*
 * Holds one public, static, reassignable string shared across the whole app.
 */
package com.norneto.helper;

public class CommonData {
	public  static String  list_of_videos = "";
}
