/*
 * Two integer codes for user-habit parameters: by frequency or by last use.
 */
package com.pelleza.shcp.libs.bean;

public class Parameter {
	public static final int TYPE_USER_HABIT_FREQUENCY = 0;
	public static final int TYPE_USER_HABIT_LAST_USE = 1;
}
