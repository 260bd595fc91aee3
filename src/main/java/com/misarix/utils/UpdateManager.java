/*
 * Declares the UpdateManager type in the utils package, with no members.
 */
package com.misarix.utils;

public class UpdateManager {
}
