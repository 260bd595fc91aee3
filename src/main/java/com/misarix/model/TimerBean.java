package com.misarix.model;

import java.io.Serializable;

public class TimerBean implements Serializable {
}
