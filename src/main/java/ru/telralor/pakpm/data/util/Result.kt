package ru.telralor.pakpm.data.util

/**
 * Outcome of an operation: [Success] with its value or [Error] with the reason.
 */
sealed class Result<out T, out E>

class Success<out T>(val value: T) : Result<T, Nothing>()

class Error<out E>(val value: E) : Result<Nothing, E>()
