package com.zennoren.instasquaresizephoto;

/**
 * Shared switch of the sticker layer: whether the control items around a sticker are hidden.
 */
public class StickerView {

	static boolean controlItemsHidden;

	public static void setControlItemsHidden(boolean hidden) {
		controlItemsHidden = hidden;
	}
}
