/*
 * Subclasses FileProvider without adding or overriding anything.
 */
package com.elneria.smarthome.app;

import androidx.core.content.FileProvider;

public class MyProvider extends FileProvider {
}
