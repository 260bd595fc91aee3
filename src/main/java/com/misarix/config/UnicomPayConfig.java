package com.misarix.config;

/**
 * 联通策略
 *
 */

public class UnicomPayConfig {
}
