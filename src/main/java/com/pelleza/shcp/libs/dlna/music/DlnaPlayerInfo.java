/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelleza.shcp.libs.dlna.music;

public class DlnaPlayerInfo {

}
