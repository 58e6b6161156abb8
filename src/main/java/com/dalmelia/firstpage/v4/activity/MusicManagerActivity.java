/*
 * Adds nothing of its own and behaves exactly as PrintActivity, under a separate activity class.
 */
package com.dalmelia.firstpage.v4.activity;

import com.dalmelia.firstpage.modules.print.activity.PrintActivity;

public class MusicManagerActivity extends PrintActivity {
}
