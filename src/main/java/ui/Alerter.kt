/*
 * Lets ui code use screen.Alerter under the name ui.Alerter.
 */
package ui

typealias Alerter = screen.Alerter
