/*
 * Hands out a shared counter that runs from 1 to 0x60 (96), then wraps back to 1.
 */
package com.pelleza.shcp.libs.internal.util;

public class SerialNumCreater {
	
	private static int serialNum;

	public static int createSerialNum(){
		if(serialNum < 0x60){
			serialNum ++;
		}else{
			serialNum = 1;
		}
		return serialNum;
	}
}
