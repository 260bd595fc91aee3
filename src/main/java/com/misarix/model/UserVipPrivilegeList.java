package com.misarix.model;

import java.io.Serializable;

public class UserVipPrivilegeList implements Serializable {
}
