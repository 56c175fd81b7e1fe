/*
 * Empty class whose BindingBuildInfo annotation marks the module for data binding.
 */
package ru.renviria.moshelper;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
