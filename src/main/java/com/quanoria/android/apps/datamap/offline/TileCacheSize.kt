package com.quanoria.android.apps.datamap.offline

import java.io.File

/** The bytes of every file under the folder (0 for a missing one). */
fun directorySize(folder: File): Long = folder.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
