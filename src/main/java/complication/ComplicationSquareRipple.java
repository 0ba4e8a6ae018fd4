/*
 * Centers a square, via AppHelpers.setSquareCentered, in the rect after E0 has run on it, for
 * exactly one of G0, H0 or V0, chosen by variant 0, 1 or 2. The other two methods, and all three
 * for any other variant, defer to the superclass.
 */
package complication;

import app.webcam.util.AppHelpers;

import android.graphics.Rect;

import androidx.compose.material.ripple.l_2;

/**
 * Layout that centers a square in the bounds of the element chosen by the variant.
 */
public final class ComplicationSquareRipple extends l_2 {
	
	public final int variant;
	
	public ComplicationSquareRipple(int variant) {
		super(20);
		this.variant = variant;
	}

	@Override
	public void G0(Rect rect) {
		switch(variant) {
		case 0:
			E0(rect);
			AppHelpers.setSquareCentered(rect, rect);
			return;
		default:
			super.G0(rect);
			return;
		}
	}

	@Override
	public void H0(Rect rect) {
		switch(variant) {
		case 1:
			E0(rect);
			AppHelpers.setSquareCentered(rect, rect);
			return;
		default:
			super.H0(rect);
			return;
		}
	}

	@Override
	public void V0(Rect rect) {
		switch(variant) {
		case 2:
			E0(rect);
			AppHelpers.setSquareCentered(rect, rect);
			return;
		default:
			super.V0(rect);
			return;
		}
	}
	
}
