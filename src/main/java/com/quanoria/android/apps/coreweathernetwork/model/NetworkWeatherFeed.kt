/*
 * Gson models of the weather API's forecast response. The response nests as feed, then properties,
 * then timeseries entries. Each entry holds data with an instant reading and optional 1-hour and
 * 12-hour parts. @Keep keeps these classes and fields through shrinking, so the @SerializedName
 * names still line up with the JSON keys. Nullable types mark the fields a reader must allow to be
 * absent.
 */
package com.quanoria.android.apps.coreweathernetwork.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The weather API's location forecast (GeoJSON feature); RetrofitWeatherDataSource reads its properties. */
@Keep
data class NetworkWeatherFeed(
    @SerializedName("properties") val properties: NetworkWeatherFeedProperties?,
)

/**
 * Holds one entry per forecast time, and this list is declared non-null.
 */
@Keep
data class NetworkWeatherFeedProperties(
    @SerializedName("timeseries") val timeSeries: List<NetworkWeatherFeedTimeSeries>,
)

/** One forecast time; time is an ISO 8601 timestamp such as 2026-12-16T18:00:00Z. */
@Keep
data class NetworkWeatherFeedTimeSeries(
    @SerializedName("time") val time: String,
    @SerializedName("data") val data: NetworkWeatherFeedData,
)

/**
 * instant holds the values at the entry's time. next_1_hours and next_12_hours are nullable
 * because an entry may come without them.
 */
@Keep
data class NetworkWeatherFeedData(
    @SerializedName("instant") val instant: NetworkWeatherFeedInstant,
    @SerializedName("next_1_hours") val next1Hour: NetworkWeatherFeedNextHour?,
    @SerializedName("next_12_hours") val next12Hours: NetworkWeatherFeedNext12Hours?,
)

@Keep
data class NetworkWeatherFeedInstant(
    @SerializedName("details") val details: NetworkWeatherFeedDetails,
)

/**
 * Units are as the API gives them. airTemperature is the only detail declared non-null; every
 * other value may be absent.
 */
@Keep
data class NetworkWeatherFeedDetails(
    @SerializedName("air_pressure_at_sea_level") val airPressureAtSeaLevel: Float?,
    @SerializedName("air_temperature") val airTemperature: Float,
    @SerializedName("cloud_area_fraction") val cloudAreaFraction: Float?,
    @SerializedName("cloud_area_fraction_high") val cloudAreaFractionHigh: Float?,
    @SerializedName("cloud_area_fraction_low") val cloudAreaFractionLow: Float?,
    @SerializedName("cloud_area_fraction_medium") val cloudAreaFractionMedium: Float?,
    @SerializedName("dew_point_temperature") val dewPointTemperature: Float?,
    @SerializedName("fog_area_fraction") val fogAreaFraction: Float?,
    @SerializedName("relative_humidity") val relativeHumidity: Float?,
    @SerializedName("ultraviolet_index_clear_sky") val ultravioletIndexClearSky: Float?,
    @SerializedName("wind_from_direction") val windFromDirection: Float?,
    @SerializedName("wind_speed") val windSpeed: Float?,
)

/**
 * The summary and the precipitation details may each be absent on their own.
 */
@Keep
data class NetworkWeatherFeedNextHour(
    @SerializedName("summary") val summary: NetworkWeatherFeedSummary?,
    @SerializedName("details") val details: NetworkWeatherFeedPrecipitation?,
)

@Keep
data class NetworkWeatherFeedNext12Hours(
    @SerializedName("summary") val summary: NetworkWeatherFeedSummary,
)

/**
 * symbolCode is kept as the string the API sends.
 */
@Keep
data class NetworkWeatherFeedSummary(
    @SerializedName("symbol_code") val symbolCode: String,
)

/**
 * The amount is nullable, so a details block can arrive without it.
 */
@Keep
data class NetworkWeatherFeedPrecipitation(
    @SerializedName("precipitation_amount") val precipitationAmount: Float?,
)
