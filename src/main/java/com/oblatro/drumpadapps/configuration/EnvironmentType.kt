/*
 * Lists the environments the app can run in; PROD is the only one.
 */
package com.oblatro.drumpadapps.configuration

enum class EnvironmentType {
    PROD
}
