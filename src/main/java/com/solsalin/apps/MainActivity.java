/*
 * Declares the app's main activity, inheriting all behavior from Capacitor's BridgeActivity
 * unchanged.
 */
package com.solsalin.apps;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
