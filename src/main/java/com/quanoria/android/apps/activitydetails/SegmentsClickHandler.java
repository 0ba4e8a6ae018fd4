package com.quanoria.android.apps.activitydetails;

import kotlin.Unit;

import java.util.UUID;

import s9.a_2;
import s9.k_2;

/** The details top bar's segments button: hands the shown trip's id to [onSegmentsClick], which opens its segments. */
final class SegmentsClickHandler implements a_2 {
    private final ActivityDetailsModel model;
    private final k_2 onSegmentsClick;

    SegmentsClickHandler(ActivityDetailsModel model, k_2 onSegmentsClick) {
        this.model = model;
        this.onSegmentsClick = onSegmentsClick;
    }

    @Override
    public Object invoke() {
        onSegmentsClick.invoke(UUID.fromString(((TripDetailsModel) model).trip.details.getId()));
        return Unit.INSTANCE;
    }
}
