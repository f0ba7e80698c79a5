/*
 * Defines an Android activity that inherits all its behavior from Capacitor's BridgeActivity.
 */
package com.glide.driver;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
