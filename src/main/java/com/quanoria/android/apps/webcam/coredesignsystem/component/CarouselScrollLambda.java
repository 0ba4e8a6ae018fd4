/*
 * Holds one of two no-argument actions, chosen by which constructor built the object. The pager
 * form (kind 0) launches CarouselKt$Carousel$4$1$1$1 for page through kotlinx.coroutines.x_2.y on
 * scope. The selected-page form (kind 1) passes page to scope's i, reads the result back through
 * getValue and hands it to the callback stored in pagerState.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class CarouselScrollLambda implements s9.a_2 {

    public final int kind;

    public final Object scope;
    public final Object pagerState;
    public final int  page;

    /**
     * This constructor reuses scope for the state holder and pagerState for the s9.k_2 callback.
     * The holder must be a ParcelableSnapshotMutableIntState, or the cast in invoke throws.
     */
    public CarouselScrollLambda(androidx.compose.runtime.X_2 selectedPage, int page, s9.k_2 onPageChanged) {
        super();
        this.kind = 1;
        this.scope = selectedPage;
        this.page = page;
        this.pagerState = onPageChanged;
    }

  public CarouselScrollLambda(Oa.d_2 scope, androidx.compose.foundation.pager.b_2 pagerState, int page) {
     super();
    this.kind = 0;
    this.scope = scope;
    this.pagerState = pagerState;
    this.page = page;
  }

  @Override
    public final Object invoke() {
        switch(this.kind){
            case 0:
                CarouselKt$Carousel$4$1$1$1 block = new CarouselKt$Carousel$4$1$1$1((androidx.compose.foundation.pager.b_2)this.pagerState, this.page, null);
                kotlinx.coroutines.x_2.y((Oa.d_2)this.scope, null, null, block, 3);
                return f9.u_2.a;
            default:
                ((ParcelableSnapshotMutableIntState) scope).i(page);
                Integer value = ((androidx.compose.runtime.X_2) scope).getValue();
                ((s9.k_2) pagerState).invoke(value);
                return f9.u_2.a;
        }
    }
}
