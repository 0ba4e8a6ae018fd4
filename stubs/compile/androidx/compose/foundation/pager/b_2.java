package androidx.compose.foundation.pager;

/** Compile-only stand-in for the pager state that rememberPagerState gives (DefaultPagerState, internal), mapped to PagerState (mapping: compose-foundation.txt). */
public abstract class b_2 extends o {
}
