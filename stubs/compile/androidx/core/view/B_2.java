package androidx.core.view;

/** Compile-only stand-in for androidx.core's posted "show the soft keyboard" runnable (mapping: androidx-core.txt). */
public class B_2 implements Runnable {
    public B_2(android.view.View view, int kind) {
    }

    public void run() {
    }
}
