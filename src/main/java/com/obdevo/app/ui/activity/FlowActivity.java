/*
 * Empty screen: it adds nothing to the platform Activity it extends.
 */
package com.obdevo.app.ui.activity;

import android.app.Activity;

public class FlowActivity extends Activity {
}
