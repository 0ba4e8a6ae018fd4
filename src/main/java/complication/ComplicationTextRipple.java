/*
 * Computes rectangles, text alignment and gravity for complication elements from the
 * ComplicationData in L, with two layouts selected by variant. Variant 0 overrides G0, I0, J0, K0,
 * L0, M0, N0 and V0 and uses isCompactLayout to choose between stacked and side-by-side placement;
 * variant 1 overrides P0, Q0, R0, S0, T0 and U0. G0 treats every variant other than 0 like variant
 * 1; in all other methods unhandled variants defer to the superclass.
 */
package complication;

import app.webcam.util.AppHelpers;

import android.graphics.Rect;
import android.support.wearable.complications.ComplicationData;
import android.text.Layout;

import androidx.compose.material.ripple.l_2;

/**
 * Computes the bounds, alignment and gravity of complication elements; the variant selects the layout.
 */
public final class ComplicationTextRipple extends l_2 {
	public final int		variant;
	/**
	 * Scratch rect reused by I0 and P0 so alignment checks do not allocate.
	 */
	public final Rect		bounds	= new Rect();
	
	public ComplicationTextRipple(int variant) {
		super(20);
		this.variant = variant;
	}
	@Override
	public final void G0(Rect rect) {
		final int variant = this.variant;
		switch (variant) {
		case 0: {
			final ComplicationData data = (ComplicationData) L;
			E0(rect);
			// Needs c() present and h() absent; V0 requires h() present, so at most one of G0 and
			// V0 gets a non-empty rect.
			if (data.c() != null && data.h() == null && !isCompactLayout(rect)) {
				AppHelpers.setSquareLeft(rect, rect);
			} else {
				rect.setEmpty();
			}
		} break;
		default:
			final ComplicationData data = (ComplicationData) L;
			if (data.c() == null) {
				rect.setEmpty();
			} else {
				E0(rect);
				if (AppHelpers.isWideRect(rect)) {
					AppHelpers.setSquareLeft(rect, rect);
				} else {
					AppHelpers.setSquareCentered(rect, rect);
					AppHelpers.setTopHalf(rect, rect);
					AppHelpers.setSquareCentered(rect, rect);
				}
			}
			break;
		}
	}
	
	@Override
	public Layout.Alignment I0() {
		switch (this.variant) {
		case 0: {
			final Rect rect = bounds;
			E0(rect);
			return isCompactLayout(rect) ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL;
		} default:
			return super.I0();
		}
	}

	@Override
	public void J0(Rect rect) {
		final int variant = this.variant;
		switch (variant) {
		case 0: {
			final ComplicationData data = (ComplicationData) L;
			E0(rect);
			// When compact the rect keeps its full area unless d() is present, in which case it
			// takes the top half and M0 the bottom half.
			if (isCompactLayout ((rect))) {
				if (data.d() != null) {
					AppHelpers.setTopHalf(rect, rect);
				}
			} else if (data.d() == null) {
				AppHelpers.setRightSquare(rect, rect);
			} else {
				AppHelpers.setRightSquare(rect, rect);
				AppHelpers.setTopHalf(rect, rect);
			} break;
		} default:
			super.J0(rect);
			return;
		}
	}
	
	@Override
	public int K0() {
		final int variant = this.variant;
		switch (variant) {
		case 0:
			// 16 and 80 equal Gravity.CENTER_VERTICAL and Gravity.BOTTOM, so with d() present the
			// J0 text is pushed toward M0's bottom half.
			return ((ComplicationData) L).d() == null ? 16:80;
		default:
			return super.K0();
		}
	}
	
	@Override
	public Layout.Alignment L0() {
		switch (variant) {
		case 0:
			// Same alignment as I0, so both variant-0 text areas line up.
			Layout.Alignment alignment = I0();
			return alignment;
		default:
			return super.L0();
		}
	}
	
	@Override
	public void M0(Rect rect) {
		final int variant = this.variant;
		switch (variant) {
		case 0: {
			final ComplicationData data = (ComplicationData) L;
			E0(rect);
			if (data.d() == null) {
				rect.setEmpty();
			} else if (isCompactLayout(rect)) {
				AppHelpers.setBottomHalf(rect, rect);
			} else {
				AppHelpers.setRightSquare(rect, rect);
				AppHelpers.setBottomHalf(rect, rect);
			} break;
		} default:
			super.M0(rect);
			return;
		}
	}
	
	@Override
	public int N0() {
		final int variant = this.variant;
		switch (variant) {
		case 0:
			// 48 equals Gravity.TOP, keeping the M0 text against the J0 text above it.
			return 48;
		default:
			return super.N0();
		}
	}
	
	@Override
	public Layout.Alignment P0() {
		switch (variant) {
		case 1:
			final ComplicationData data = (ComplicationData) L;
			final Rect rect = bounds;
			E0(rect);
			if (AppHelpers.isWideRect(rect)&&data.c()!= null) {
				return Layout.Alignment.ALIGN_NORMAL;
			} else {
				return Layout.Alignment.ALIGN_CENTER;
			}
		default:
			return super.P0();
		}
	}
	
	@Override
	public void Q0(Rect rect) {
		final int variant = this.variant;
		switch (variant) {
		case 1:
			final ComplicationData data = (ComplicationData) L;
			E0(rect);
			// With neither c() nor g() the rect is left unchanged after E0.
			if (data.c() != null) {
				if (AppHelpers.isWideRect(rect)) {
					AppHelpers.setRightSquare(rect, rect);
				} else {
					AppHelpers.setSquareCentered(rect, rect);
					AppHelpers.setBottomHalf(rect, rect);
				}
			} else if (data.g() != null) {
				AppHelpers.setTopHalf(rect, rect);
			} break;
		default:
			super.Q0(rect);
			return;
		}
	}
	
	@Override
	public int R0() {
		final int variant = this.variant;
		switch (variant) {
		case 1: {
			final ComplicationData data = (ComplicationData) L;
			// 80 (Gravity.BOTTOM) when g() is present without c(), so the Q0 text in the top half
			// sits next to T0's bottom half; otherwise 16 (Gravity.CENTER_VERTICAL).
			if (data.g() != null && data.c() == null) {
				return 80;
			} else {
				return 16;
			}
		} default:
			return super.R0();
		}
	}
	
	@Override
	public Layout.Alignment S0() {
		final int variant = this.variant;
		switch (variant) {
		case 1:
			Layout.Alignment alignment = P0();
			return alignment;
		default:
			return super.S0();
		}
	}
	
	@Override
	public void T0(Rect rect) {
		final int variant = this.variant;
		switch (variant) {
		case 1: {
			final ComplicationData data = (ComplicationData) L;
			// Non-empty only under the same condition in which Q0 calls setTopHalf.
			if (data.c() == null && data.g() != null) {
				E0(rect);
				AppHelpers.setBottomHalf(rect, rect);
			} else {
				rect.setEmpty();
			} break;
		} default:
			super.T0(rect);
			return;
		}
	}
	
	@Override
	public int U0() {
		final int variant = this.variant;
		switch (variant) {
		case 1:
			// 48 equals Gravity.TOP.
			return 48;
		default:
			return super.U0();
		}
	}

	@Override
	public void V0(Rect rect) {
		final int variant = this.variant;
		switch (variant) {
		case 0: {
			final ComplicationData data = (ComplicationData) L;
			E0(rect);
			if (data.h() == null || isCompactLayout((rect))) {
				rect.setEmpty();
			} else {
				AppHelpers.setSquareLeft(rect, rect);
			} break;
		} default:
			super.V0(rect);
			return;
		}
	}

	/**
	 * Whether elements are stacked instead of placed side by side: the bounds are not wide,
	 * or the data has neither of the two values checked via {@code c()} and {@code h()}.
	 */
	public boolean isCompactLayout(Rect bounds) {
		ComplicationData data = (ComplicationData) L;
		boolean b = false;
		// True when both c() and h() are absent, or isWideRect is false for the given bounds; for
		// example, wide bounds with only h() present give false.
		boolean z = data.c() == null && data.h() == null;
		if ( z || !AppHelpers.isWideRect(bounds)) {
			b = true;
		} 
		return b;
	}
}
