package com.quanoria.android.apps.coredataservices

/** The readings that the trip screens show, each from its best source. */
interface ServicesRepository
