package com.quanoria.android.apps.coreweatherbusiness

/** The weather at the user's place; its members come with the weather screens that read them. */
interface WeatherRepository
