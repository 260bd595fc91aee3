/*
 * Holds a Bitmap together with a float column value, set and read through plain accessors with no
 * checks.
 */
package com.misarix.model;

import android.graphics.Bitmap;

public class BitmapPiece
{

	private Bitmap bit;
	private float column;

	public Bitmap getBit()
	{
		return bit;
	}

	public float getColumn()
	{
		return column;
	}

	public void setBit(Bitmap bit)
	{
		this.bit = bit;
	}

	public void setColumn(float column)
	{
		this.column = column;
	}

}
