/*
 * Shared string constants: the UTF-8 charset name that SongInfo and SongListInfo set as their XML
 * output encoding, usernames and passwords for three demo accounts, and a room id key.
 */
package com.pelleza.shcp.libs.constants;

public class Constants {
	
	public static final String UTF8_CHARSET = "UTF-8";
	public static final String USERNAME_OF_FOUNDER_DEMO = "southwind";
	public static final String PASSWORD_OF_FOUNDER_DEMO = "YOUR_DEMO_PASSWORD_B";
	public static final String PASSWORD_OF_DOOYA_DEMO = "YOUR_DEMO_PASSWORD_C";
	public static final String USERNAME_OF_DOOYA_DEMO = "demo";
	public static final String USERNAME_OF_PELLEZA_DEMO = "northwind";
	public static final String PASSWORD_OF_PELLEZA_DEMO = "YOUR_DEMO_PASSWORD_A";
	public static final String PUBLIC_ROOM_ID = "PUBLIC_ROOM_ID";

}
