/*
 * Declares the app's activity, adding nothing to the platform Activity base.
 */
package com.ralrorex.Poco99;

public class MainActivity extends android.app.Activity {
}
