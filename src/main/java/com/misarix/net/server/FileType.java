/*
 * Marks an entry as either a plain file or a folder.
 */
package com.misarix.net.server;

/**
 * 文件类型
 *
 */
public enum FileType {
	File, Folder
}
