/*
 * Makes appinfo.AppData reachable under the appdata package as well.
 */
package appdata

typealias AppData = appinfo.AppData
