/*
 * Computes the rectangles, text alignment and gravity of complication elements from the
 * ComplicationData that e1 stores in L. For bounds where AppHelpers.isWideRect is false, G0 (when
 * f() text exists), Q0, T0, P0 and R0 delegate to a nested variant-1 ComplicationTextRipple, and
 * its rects are shifted by textOffset's left and top into this layout's coordinates. updateLayout
 * keeps textOffset and the nested layout's size current, so e1, f1 and h1 each call it after
 * changing data or bounds; G0, Q0 and T0 rely on the values it last left.
 */
package complication;

import app.webcam.util.AppHelpers;

import android.graphics.Rect;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.ComplicationText;
import android.text.Layout;
import android.view.Gravity;

import androidx.compose.material.ripple.l_2;

/**
 * Computes the bounds of complication elements, delegating to a nested text layout
 * placed inside the inner area when the bounds are not wide.
 */ 
public final class ComplicationIconRipple extends l_2 {
	
	/**
	 * About 0.7071; updateLayout multiplies it by 0.7, giving an inset ratio of about 0.495.
	 */
	public static final float INV_SQRT_2 = (float) (1.0d / (Math.sqrt(2.0d)));

	/**
	 * Sized by updateLayout to textOffset's width and height, so the rects it produces are
	 * relative to that inner area.
	 */
	public final ComplicationTextRipple	textDrawable		= new ComplicationTextRipple( 1);
	public final Rect						textOffset			= new Rect();
	/**
	 * Scratch rect reused by P0 and R0 to test the bounds without allocating.
	 */
	public final Rect						fullBounds			= new Rect();
	
	public ComplicationIconRipple() {
		super(20);
	}

    @Override 
    public final void G0(Rect rect) {
    	ComplicationData data = (ComplicationData) L;
    	
    	if (data.c() == null) {
    		rect.setEmpty();
        } else {
        	E0(rect);
        	ComplicationText text = data.f();
        	Rect textOffsetRect = textOffset;
        	
            // Without f() text, or on wide bounds, the rect keeps its own area with ratio 0.7
            // instead of using the nested layout.
            if (text == null || AppHelpers.isWideRect(rect)) {
        		AppHelpers.insetRectByRatio(rect, rect, (0.7f));
            } else {
            	textDrawable.G0(rect);
            	// Translates out of the inner area: a nested rect (10,10,50,50) with textOffset
            	// left 20 and top 30 becomes (30,40,70,80).
            	rect.offset(textOffsetRect.left, textOffsetRect.top);
            }
        }
    }
	@Override
	public final void O0(Rect rect) {
		E0(rect);
		if (((ComplicationData) L).f()== null || !AppHelpers.isWideRect(rect)) {
			AppHelpers.setSquareCentered(rect, rect);
			AppHelpers.insetRectByRatio(rect, rect, (0.95f));
		} else {
			AppHelpers.setSquareLeft(rect, rect);
			AppHelpers.insetRectByRatio(rect, rect, (0.95f));
		}
	}
	@Override
	public final Layout.Alignment P0() {
		final Rect rect = fullBounds;
		E0(rect);
		if (AppHelpers.isWideRect(rect)) {
			return Layout.Alignment.ALIGN_NORMAL;
		} else {
			return textDrawable.P0();
		}
	}
	@Override
	public final void Q0(Rect rect) {
		final ComplicationData data = (ComplicationData) L;
		
    	if (data.f() == null) {
    		rect.setEmpty();
        } else {
        	E0(rect);
        	if (AppHelpers.isWideRect(rect)) {
            	// Only when g() is present and c() is absent is the top half taken, leaving the
            	// bottom half of the same square to T0.
            	if (data.g() == null || (data.c() != null)) {
        			AppHelpers.setRightSquare(rect, rect);
            	} else {
        			AppHelpers.setRightSquare(rect, rect);
        			AppHelpers.setTopHalf(rect, rect);
            	}
            } else {
            	textDrawable.Q0(rect);
            	final Rect textOffsetRect = textOffset;
            	rect.offset(textOffsetRect.left, textOffsetRect.top);
            }
        }
	}
	@Override
	public final int R0() {
		ComplicationData data = (ComplicationData) L;
		int gravity;
		final Rect rect = fullBounds;
		E0(rect);
		if (AppHelpers.isWideRect(rect)) {
			if (data.g() != null) {
				gravity = Gravity.BOTTOM;
			} else { 
				gravity = Gravity.CENTER_VERTICAL;
			}
		} else {
			gravity = textDrawable.R0();
		}
		return gravity;
	}
	@Override
	public final Layout.Alignment S0() {
		return P0();
	}
	@Override
	public final void T0(Rect rect) {
		final ComplicationData data = (ComplicationData) L;
    	if (data.g() == null || data.f() == null) {
    		rect.setEmpty();
        } else {
        	E0(rect);
        	if (AppHelpers.isWideRect(rect)) {
    			AppHelpers.setRightSquare(rect, rect);
    			AppHelpers.setBottomHalf(rect, rect);
            } else {
            	textDrawable.T0(rect);
            	final Rect textOffsetRect = textOffset;
            	rect.offset(textOffsetRect.left, textOffsetRect.top);
            }
        }
	}
	@Override
	public final int U0() {
		return Gravity.TOP;
	}

    @Override
    public final void e1(ComplicationData data) {
    	L = data;
        updateLayout();		
	}

	@Override
	public final void f1(int bottom) {
		((Rect) H).bottom = bottom;
		updateLayout();
	}
    
	@Override
	public final void h1(int right) {
		((Rect) H).right  = right;
		updateLayout();
	}
	
	/**
	 * Recomputes the inner area used by the nested text layout and resizes it to match.
	 */
	public final void updateLayout() {
		// Does nothing until e1 has stored data, so f1 or h1 called earlier leave textOffset
		// unchanged.
		if ((ComplicationData) L != null) {
	        final Rect textOffsetRect = textOffset;
			// Order matters: O0 fills textOffset, the inset shrinks it, and only then is its size
			// handed to the nested layout together with the data.
			O0(textOffsetRect);
			AppHelpers.insetRectByRatio(textOffsetRect, textOffsetRect, ( INV_SQRT_2 * 0.7f));
			textDrawable.i1(textOffsetRect.width(), textOffsetRect.height(), (ComplicationData) L);
		}
	}

}
