/*
 * Response wrapper whose data is a single Exercise, not a list.
 */
package com.misarix.net.bean;

import com.misarix.model.Exercise;

/**
 * 习题
 * 
 */

public class GetExerciseList extends BaseBean {

    public Exercise data;

}
