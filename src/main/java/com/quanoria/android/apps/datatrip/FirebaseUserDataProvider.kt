package com.quanoria.android.apps.datatrip

/** The user data that analytics attaches to the user; handed to the analytics manager at app start. */
class FirebaseUserDataProvider
