/*
 * Lets device code name the wearable client by a name in this package.
 */
package devices

typealias DeviceClient = wearable.WearableClient
