package com.google.gson;

/** Compile-only stand-in for com.google.gson.Gson (mapping: gson.txt). */
public class f_2 {
}
