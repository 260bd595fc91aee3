/*
 * Pairs an image path with an album item and an int type, all set by the constructor and held in
 * public fields. PhotoAlbumLVItem is itself Serializable, with its Bitmap left out as transient.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.io.Serializable;

public class ImageVideoBean extends BaseBean implements Serializable{
    public String imagePath;
    public PhotoAlbumLVItem photoAlbumLVItem;
    public int type;

    public ImageVideoBean(String imagePath, PhotoAlbumLVItem photoAlbumLVItem, int type) {
        this.imagePath = imagePath;
        this.photoAlbumLVItem = photoAlbumLVItem;
        this.type = type;
    }
}
