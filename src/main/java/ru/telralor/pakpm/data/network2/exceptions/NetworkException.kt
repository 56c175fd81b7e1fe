/*
 * An IOException that also carries a numeric error code, here an HTTP status.
 */
package ru.telralor.pakpm.data.network2.exceptions

import java.io.IOException

class NetworkException(val errorCode: Int, message: String) : IOException(message)
