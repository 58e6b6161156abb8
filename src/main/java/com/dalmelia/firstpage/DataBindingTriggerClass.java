/*
 * Empty class that only carries the data-binding library's @BindingBuildInfo annotation.
 */
package com.dalmelia.firstpage;

import android.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
