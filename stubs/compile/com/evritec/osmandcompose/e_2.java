package com.evritec.osmandcompose;

/**
 * Compile-only stand-in for the receiver of ButtonLabelContent's variants 9 to 13, a scope class
 * of the repackaged map Compose library that no file of the tree holds (mapping: compose-ui.txt).
 */
public interface e_2 {
}
