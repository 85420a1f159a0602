package com.elneria.smarthome;

/**
 * Dummy class to trigger data binding.
 */
public class DataBindingTriggerClass {

}
