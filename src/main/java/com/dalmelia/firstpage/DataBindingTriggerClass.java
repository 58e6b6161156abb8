package com.dalmelia.firstpage;

import b.b.e_2;

@e_2
public class DataBindingTriggerClass {
}
