package com.google.android.material.button;

/** Compile-only stand-in for Material's MaterialButton as R8 left it (mapping: material.txt): t0 = checked. */
public class MaterialButton extends android.widget.Button {
    public boolean t0;

    public MaterialButton(android.content.Context context) { super(context); }
}
