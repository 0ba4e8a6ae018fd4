/*
 * Declares ConsentForm as an alias that means wear.WearConnectivity.
 */
package app.ads.client

typealias ConsentForm = wear.WearConnectivity
