/*
 * Builds a greeting that names the device's Android API level, creating a fresh Platform on each
 * call.
 */
package me.quabenia.library

class Greeting {
    fun greeting(): String {
        return "Hello, ${Platform().platform}!"
    }
}
