package com.misarix.model;

import java.io.Serializable;

public class SquareHotList implements Serializable {
}
